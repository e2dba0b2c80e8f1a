/*
 * Update listener that feeds each animated value into a Protection on every animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.insets.Protection;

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
        // Mode 0 animates the protection's inset amount; every other mode animates its alpha.
        switch (this.mode) {
            default: {
                // The animated value is cast to Float, so the animator must produce floats, as
                // ValueAnimator.ofFloat does; an int animator would throw ClassCastException here.
                this.insets.setAlpha((Float) valueAnimator.getAnimatedValue());
                return;
            }
            case 0: 
        }
        this.insets.setInsetAmount((Float) valueAnimator.getAnimatedValue());
    }
}
