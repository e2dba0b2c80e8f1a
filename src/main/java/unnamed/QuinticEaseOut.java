/*
 * Ease-out interpolator computing (t - 1)^5 + 1, which maps 0 to 0 and 1 to 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticEaseOut implements Interpolator {
    public final int $kind;

    public QuinticEaseOut(int i10) {
        this.$kind = i10;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f10) {
        switch (this.$kind) {
            default:
                // Every $kind takes this branch; t = 0.5 gives -0.03125 + 1 = 0.96875.
                float f11 = f10 - 1.0f;
                return (f11 * f11 * f11 * f11 * f11) + 1.0f;
        }
    }
}
