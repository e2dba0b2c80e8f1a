/*
 * Holds a card's click action until its fade-out finishes: onAnimationEnd runs the Runnable, start
 * and repeat do nothing, and a null action makes the listener do nothing at all.
 */
package unnamed;

import android.view.animation.Animation;

/**
 * Runs a card's click action once its fade-out animation has ended.
 */
public final class FadeOutAnimationListener implements Animation.AnimationListener {
    public final Runnable onClick;

    public FadeOutAnimationListener(Runnable onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (this.onClick != null) {
            this.onClick.run();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
