package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.insets.Protection;

/**
 * Forwards animator frames to Protection, picking the static entry point by mode.
 */
public final class InsetsAnimationListener
implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Protection insets;

    public InsetsAnimationListener(Protection protection, int n) {
        this.mode = n;
        this.insets = protection;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 goes to Protection.b; every other mode goes to Protection.a.
        switch (this.mode) {
            default: {
                Protection.a(this.insets, valueAnimator);
                return;
            }
            case 0: 
        }
        Protection.b(this.insets, valueAnimator);
    }
}
