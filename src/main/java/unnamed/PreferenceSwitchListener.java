/*
 * Handles a switch for the high or low watch battery setting. When it is turned on, it logs and
 * highlights the option. It then sets the setting's disabled flag, may override it after a state
 * check, and saves preferences.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final NotifMoreFragment owner;
    public final int optionId;
    public final int viewId;
    public final boolean isPrimary;

    public PreferenceSwitchListener(NotifMoreFragment notifMoreFragment, int optionId, int viewId, boolean z) {
        this.owner = notifMoreFragment;
        this.optionId = optionId;
        this.viewId = viewId;
        this.isPrimary = z;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NotifMoreFragment notifMoreFragment = this.owner;
        if (isChecked) {
            AnalyticsLogger.logResource(this.optionId, notifMoreFragment.getContext());
            int labelResId = this.optionId;
            // optionId is both the logged resource and the label used to highlight the card found
            // by viewId.
            ActionBase.highlightCard(notifMoreFragment, notifMoreFragment.rootView.findViewById(this.viewId), labelResId);
        }
        UserPreferences userPreferences = UserPreferences.getInstance(notifMoreFragment.getContext());
        (this.isPrimary ? userPreferences.getWatchBatteryHigh(notifMoreFragment.getContext()) : userPreferences.getWatchBatteryLow(notifMoreFragment.getContext())).setDisabled(!isChecked);
        // When the check state equals readSlotD(9), the fragment's dialog is dismissed and the
        // setting is forced disabled, whatever the switch shows.
        if (new PackageVerifier6().checkState(notifMoreFragment.getContext()) == PackageVerifier6.readSlotD(9)) {
            ProgressDialog2 progressDialog2 = notifMoreFragment.listener;
            if (progressDialog2 != null) {
                progressDialog2.dismiss();
            }
            (this.isPrimary ? userPreferences.getWatchBatteryHigh(notifMoreFragment.getContext()) : userPreferences.getWatchBatteryLow(notifMoreFragment.getContext())).setDisabled(true);
        }
        // Saving comes last, so a forced disable is what gets stored.
        userPreferences.savePreferences(notifMoreFragment.getContext());
    }
}
