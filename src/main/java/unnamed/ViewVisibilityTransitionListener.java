/*
 * Keeps layout of a scene root suppressed while a transition runs: pausing releases it, resuming
 * suppresses it again, and cancel or end release it.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewVisibilityTransitionListener extends TransitionListenerBase {
    public final ViewGroup sceneRoot;
    /**
     * Set only by cancel, so the end callback that follows a cancel does not release layout a
     * second time.
     */
    public boolean ended = false;

    public ViewVisibilityTransitionListener(ViewGroup viewGroup) {
        this.sceneRoot = viewGroup;
    }

    @Override
    public final void onTransitionCancel(AnimatorHost transition) {
        ViewVisibilityUtils.suppressLayout(this.sceneRoot, false);
        this.ended = true;
    }

    @Override
    public final void onTransitionEnd(AnimatorHost transition) {
        if (!this.ended) {
            ViewVisibilityUtils.suppressLayout(this.sceneRoot, false);
        }
        // Removes itself on every end, cancelled or not, so a reused transition does not call it
        // again.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(AnimatorHost transition) {
        ViewVisibilityUtils.suppressLayout(this.sceneRoot, false);
    }

    @Override
    public final void onTransitionResume(AnimatorHost transition) {
        ViewVisibilityUtils.suppressLayout(this.sceneRoot, true);
    }
}
