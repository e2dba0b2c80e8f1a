/*
 * Completes the animated transition of a fragment's view once its animator ends. It releases the
 * view from the container, restores the operation's saved view state when the transition is a pop,
 * and then calls a() on the effect info.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class FragmentTransitionListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final SpecialEffectInfo fragment;
    public final FragmentOperation operation;
    public final View view;
    public final boolean isPop;

    public FragmentTransitionListener(ViewGroup viewGroup, View view, boolean isPop, FragmentOperation fragmentOperation, SpecialEffectInfo fragment) {
        this.container = viewGroup;
        this.view = view;
        this.isPop = isPop;
        this.operation = fragmentOperation;
        this.fragment = fragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        FragmentOperation fragmentOperation = this.operation;
        // Ends the container's hold on the view. Without this call the container keeps treating it
        // as a transitioning child.
        this.container.endViewTransition(this.view);
        // Saved view state is written back only for pops. A forward transition leaves the view as
        // the animation left it.
        if (this.isPop) {
            BundleFactory.applyToView(fragmentOperation.viewState, this.view);
        }
        this.fragment.a();
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(fragmentOperation);
        }
    }
}
