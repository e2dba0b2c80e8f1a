/*
 * Records which transitions a fragment operation should run. Operations in state 2 take the enter
 * transition, or reenter on a pop, together with the matching overlap flag. Other states take
 * exit, or return on a pop, and always allow overlap. The shared-element transition is recorded
 * only when requested: return on a pop, enter otherwise. wrapTransition then picks the
 * implementation able to run a given transition object.
 */
package unnamed;

import android.transition.Transition;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.FragmentTransitionImpl;

public final class TransitionFragmentTransition extends SpecialEffectInfo {
    public final Object transition;
    public final boolean allowOverlap;
    public final Object sharedTransition;

    public TransitionFragmentTransition(FragmentOperation op, CancellationSignal signal, boolean isPop, boolean shared) {
        super(op, signal);
        int type = op.state;
        Fragment fragment = op.fragment;

        if (type == 2) {
            transition = isPop ? fragment.getReenterTransition() : fragment.getEnterTransition();
            allowOverlap = isPop ? fragment.getAllowReturnTransitionOverlap() : fragment.getAllowEnterTransitionOverlap();
        } else {
            transition = isPop ? fragment.getReturnTransition() : fragment.getExitTransition();
            allowOverlap = true;
        }

        if (shared) {
            sharedTransition = isPop ? fragment.getSharedElementReturnTransition() : fragment.getSharedElementEnterTransition();
        } else {
            sharedTransition = null;
        }
    }

    /**
     * Returns the handler able to run the given transition, or null for a null
     * transition. Throws if neither the framework nor the AndroidX handler accepts it.
     */
    public final FragmentTransitionImpl wrapTransition(Object t) {
        if (t == null) {
            return null;
        }
        FragmentTransitionImpl frameworkImpl = FragmentTransition.PLATFORM_IMPL;
        // Framework Transition instances go to the platform implementation before the AndroidX one
        // is asked.
        if (frameworkImpl != null && t instanceof Transition) {
            return frameworkImpl;
        }
        FragmentTransitionImpl supportImpl = FragmentTransition.SUPPORT_IMPL;
        if (supportImpl != null && supportImpl.canHandle(t)) {
            return supportImpl;
        }
        throw new IllegalArgumentException("Transition " + t + " for fragment "
                + operation.fragment + " is not a valid framework "
                + "Transition or AndroidX Transition");
    }
}
