/*
 * Transition listener that swaps targets when a transition starts and detaches itself when it
 * ends. On start, each non-null stored object has replaceTargets called on it through
 * FragmentTransitionSupport, with its stored list and null.
 */
package unnamed;

import androidx.transition.FragmentTransitionSupport;

import java.util.ArrayList;

public final class SharedElementTransitionListener extends TransitionListenerBase {
    public final Object endTarget;
    public final ArrayList endTargets;
    public final Object startTarget;
    public final ArrayList startTargets;
    public final FragmentTransitionSupport transitionHelper;

    public SharedElementTransitionListener(FragmentTransitionSupport transitionHelper, Object startTarget, ArrayList startTargets, Object endTarget, ArrayList endTargets) {
        this.transitionHelper = transitionHelper;
        this.startTarget = startTarget;
        this.startTargets = startTargets;
        this.endTarget = endTarget;
        this.endTargets = endTargets;
    }

    @Override
    public final void onTransitionEnd(AnimatorHost transition) {
        // Removing itself here means later runs of the same transition do not call this listener
        // again.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(AnimatorHost transition) {
        Object obj = this.startTarget;
        FragmentTransitionSupport transitionHelper = this.transitionHelper;
        // Either object may be null, and then that side is skipped while the other is still
        // handled.
        if (obj != null) {
            transitionHelper.replaceTargets(obj, this.startTargets, null);
        }
        Object obj2 = this.endTarget;
        if (obj2 != null) {
            transitionHelper.replaceTargets(obj2, this.endTargets, null);
        }
    }
}
