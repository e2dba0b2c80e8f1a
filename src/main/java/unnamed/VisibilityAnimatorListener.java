/*
 * Applies a target visibility around an animation. VISIBLE (0) is applied when the animation
 * starts, so the view is shown while it runs. INVISIBLE (4) and GONE (8) are applied only when it
 * ends or is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final int visibility;
    public final View target;

    public VisibilityAnimatorListener(int visibility, View target) {
        this.visibility = visibility;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only 0 is applied at start, so a view being hidden stays visible for the whole
        // animation.
        if (this.visibility == 0) {
            this.target.setVisibility(this.visibility);
        }

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // 0 was already applied at start; values other than 0, 4 and 8 are never applied.
        switch (this.visibility) {
            case 4:
            case 8:
                this.target.setVisibility(this.visibility);
                break;
            default:
        }

    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel applies the same hide as end, so an interrupted animation still leaves the view
        // hidden.
        switch (this.visibility) {
            case 4:
            case 8:
                this.target.setVisibility(this.visibility);
                break;
            default:
        }

    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
