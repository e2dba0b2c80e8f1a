/*
 * Handles a tap on the repeat-missed-calls card in the calls settings fragment. perform logs the
 * card's resource id, then compares a status check with a table value. On a match it shows the
 * fragment's callbacks; otherwise it opens the editor for the missed-call app preference with mode
 * 3.
 */
package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class RepeatMissedCallsAction extends CallsSettingsFragment.EnableFirstGuard {
    public final CallsSettingsFragment fragment;

    public RepeatMissedCallsAction(CallsSettingsFragment callsSettingsFragment, CallsSettingsFragment callsSettingsFragment2) {
        // The qualified super call binds this inner guard to the given fragment instance.
        callsSettingsFragment.super(callsSettingsFragment2);
        this.fragment = callsSettingsFragment;
    }

    @Override // unnamed.CallsSettingsFragment.EnableFirstGuard
    public final void perform() {
        CallsSettingsFragment callsSettingsFragment = this.fragment;
        AnalyticsLogger.logResource(R.id.cardViewCallsRepeatMissed, callsSettingsFragment.getContext());
        if (new IntegrityChecker13().checkStatusU(callsSettingsFragment.getContext()) == IntegrityChecker13.bytePickAt(91)) {
            callsSettingsFragment.callbacks.show();
        } else {
            AppListHelper.editApp(callsSettingsFragment.getContext(), UserPreferences.getInstance(callsSettingsFragment.getContext()).getAppCallMissed(), 3);
        }
    }
}
