/*
 * An animator listener that, once an animation ends, asks onEnd for its value and discards it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs the given step once the animation has ended.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final ValueSupplier onEnd;
    public final int kind;

    public AnimatorEndListener(ValueSupplier onEnd, int kind) {
        this.onEnd = onEnd;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after a cancel too, so the step runs then as well.
        this.onEnd.getValue();
    }
}
