/*
 * Action for the calls-priority card in CallsSettingsFragment: perform logs the card's view id
 * through AnalyticsLogger, then opens the calls-priority screen through the fragment's callbacks
 * when IntegrityChecker13's status equals bytePickAt(91), and otherwise calls pickContact with
 * 10195.
 */
package unnamed;

import com.mc.amazfit1.R;

public final class CallsPriorityCardAction extends CallsSettingsFragment.EnableFirstGuard {
    public final CallsSettingsFragment fragment;

    public CallsPriorityCardAction(CallsSettingsFragment fragment, CallsSettingsFragment fragment2) {
        // Qualified superclass call: fragment is the enclosing instance of the inner
        // EnableFirstGuard, and fragment2 is its constructor argument.
        fragment.super(fragment2);
        this.fragment = fragment;
    }

    @Override
    public final void perform() {
        CallsSettingsFragment fragment = this.fragment;
        AnalyticsLogger.logResource(R.id.cardViewCallsPriority, fragment.getContext());
        IntegrityChecker13 integrityChecker13 = new IntegrityChecker13();
        if (integrityChecker13.checkStatusU(fragment.getContext()) == IntegrityChecker13.bytePickAt(91))
            fragment.callbacks.showCallsPriority();
        else
            fragment.pickContact(10195);
    }
}
