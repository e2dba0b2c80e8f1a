/*
 * Keeps a transient overlay view attached to the parent's ViewGroupOverlay while an animation runs
 * and detaches it when the animation or transition finishes. While the overlay is shown, it is
 * also stored as the save_overlay_view tag on tagHolder. overlayShown records whether
 * removeOverlay still has work to do. Pausing only detaches the view; resuming reattaches it, or
 * cancels the owning transition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter implements TransitionListener {
    public final View overlay;
    /**
     * Starts true, so a cancel that arrives before any start still runs removeOverlay.
     */
    public boolean overlayShown = true;
    public final ViewGroup parent;
    public final View tagHolder;
    public final VisibilityTransition owner;

    public OverlayAnimatorListener(VisibilityTransition owner, ViewGroup parent, View overlay, View tagHolder) {
        this.owner = owner;
        this.parent = parent;
        this.overlay = overlay;
        this.tagHolder = tagHolder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        removeOverlay();
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        // Detaches the view but keeps the tag and the flag, so a later resume or cancel can still
        // act on it.
        this.parent.getOverlay().remove(this.overlay);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        // A detached overlay is put back. If the view already has a parent, the owning transition
        // is cancelled instead of re-adding it.
        if (this.overlay.getParent() == null) {
            this.parent.getOverlay().add(this.overlay);
        } else {
            this.owner.cancel();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        // Only a reversed start (z true) attaches the overlay and sets the tag; a forward start
        // leaves everything as it is.
        if (z) {
            this.tagHolder.setTag(androidx.transition.R.id.save_overlay_view, this.overlay);
            this.parent.getOverlay().add(this.overlay);
            this.overlayShown = true;
        }
    }

    @Override
    public final void onTransitionCancel(AnimatorHost transition) {
        if (this.overlayShown) {
            removeOverlay();
        }
    }

    @Override
    public final void onTransitionEnd(AnimatorHost transition) {
        throw null;
    }

    @Override
    public final void onTransitionPause(AnimatorHost transition) {
    }

    @Override
    public final void onTransitionResume(AnimatorHost transition) {
    }

    @Override
    public final void onTransitionStart(AnimatorHost transition) {
        throw null;
    }

    public final void removeOverlay() {
        this.tagHolder.setTag(androidx.transition.R.id.save_overlay_view, null);
        this.parent.getOverlay().remove(this.overlay);
        this.overlayShown = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        // A reversed end keeps the overlay; only a forward end removes it.
        if (!z) {
            removeOverlay();
        }
    }

    @Override
    public final void onTransitionEnd(AnimatorHost transition, boolean z) {
        // Unregisters this listener so it gets no further events from that transition.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(AnimatorHost transition, boolean z) {
    }
}
