/*
 * Drives a repeating ring animation. On each repeat it finishes the ring at full progress, stores
 * the current angles as the previous ones and moves to the next color. It then either restarts the
 * animator, if a restart was requested, or adds one to the rotation. Starting sets the rotation
 * back to 0, and cancel and end do nothing.
 */
package unnamed;

import android.animation.Animator;

public final class RingAnimatorListener implements Animator.AnimatorListener {
    public final RingView ring;
    public final RingState state;

    public RingAnimatorListener(RingView ringView, RingState ringState) {
        this.ring = ringView;
        this.state = ringState;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        RingView ringView = this.ring;
        RingState ringState = this.state;
        ringView.updateRing(1.0f, ringState, true);
        ringState.previousStart = ringState.startAngle;
        ringState.previousEnd = ringState.endAngle;
        ringState.previousOffset = ringState.offset;
        int i = ringState.colorIndex;
        // The color index wraps around: with 4 colors, index 3 goes back to 0.
        ringState.setColorIndex((i + 1) % ringState.colors.length);
        if (ringView.restartRequested) {
            ringView.restartRequested = false;
            // Cancelling and then starting again restarts the animator from the beginning with a
            // 1332 ms duration. The rotation is not increased on this path.
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            // Any pending reset flag is cleared when the restart happens.
            if (ringState.pendingReset) {
                ringState.pendingReset = false;
                return;
            }
            return;
        }
        ringView.rotation += 1.0f;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        RingView ringView = this.ring;
        ringView.rotation = 0.0f;
    }
}
