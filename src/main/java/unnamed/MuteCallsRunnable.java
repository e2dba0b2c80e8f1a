/*
 * Action for the mute-calls card: it logs the tap, then either asks the fragment to pick a contact
 * or lets the fragment's callbacks proceed, depending on a status check.
 */
package unnamed;

import com.mc.amazfit1.R;

public final class MuteCallsRunnable extends CallsSettingsFragment.EnableFirstGuard {
    public final CallsSettingsFragment fragment;

    public MuteCallsRunnable(CallsSettingsFragment fragment, CallsSettingsFragment target) {
        // The guard is an inner class, so fragment serves as its enclosing instance.
        fragment.super(target);
        this.fragment = fragment;
    }

    @Override
    public final void perform() {
        AnalyticsLogger.logResource(R.id.cardViewCallsMute, this.fragment.getContext());
        if (new IntegrityChecker13().checkStatusU(this.fragment.getContext()) != IntegrityChecker13.bytePickAt(91)) {
            this.fragment.pickContact(10061);
        } else {
            this.fragment.callbacks.proceed();
        }
    }
}
