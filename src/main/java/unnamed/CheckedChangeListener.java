/*
 * Handles switch toggles for two fragments. Mode 0 stores the checked state on the trigger kept in
 * UserPreferences, saves and refreshes that fragment's buttons. Any other mode sets the model's
 * enabled flag according to a license check, saves and redraws the button settings fragment.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.mc.miband1.model.UserPreferences;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;
    public final View view;
    public final BaseFragment owner;

    public CheckedChangeListener(BaseFragment owner, Object target, View view, int mode) {
        this.mode = mode;
        this.target = target;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        View view = this.view;
        Object obj = this.target;
        int i = this.mode;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                AlexaFragment alexaFragment = (AlexaFragment) baseFragment;
                UserPreferences userPreferences = UserPreferences.getInstance(alexaFragment.getContext());
                SmartAlarmTrigger smartAlarmTrigger = (SmartAlarmTrigger) obj;
                // Looks the trigger up by id in preferences and edits that entry, not the held
                // object, before saving.
                userPreferences.getTrigger(smartAlarmTrigger.id).setEnabled(z);
                userPreferences.savePreferences(alexaFragment.getContext());
                alexaFragment.updateButtonStates(view, smartAlarmTrigger);
                return;
            default:
                ModelSource modelSource = (ModelSource) obj;
                // When checkState returns stateCode(19), the toggle is forced off and the
                // fragment's dialog is dismissed whatever z is. Otherwise the model takes the new
                // checked value.
                if (LicenseGuard.getInstance().checkState(((ButtonSettingsFragment) baseFragment).getContext()) != LicenseGuard.stateCode(19)) {
                    modelSource.getModel().setEnabled(z);
                } else {
                    ProgressDialog2 progressDialog2 = ((ButtonSettingsFragment) baseFragment).listener;
                    if (progressDialog2 != null) {
                        progressDialog2.dismiss();
                    }
                    modelSource.getModel().setEnabled(false);
                }
                ButtonSettingsFragment buttonSettingsFragment = (ButtonSettingsFragment) baseFragment;
                // Preferences are saved before the view refresh in both outcomes.
                UserPreferences.getInstance(buttonSettingsFragment.getContext()).savePreferences(buttonSettingsFragment.getContext());
                buttonSettingsFragment.refreshView(view);
                return;
        }
    }
}
