/*
 * Passes each check change of a switch on ReminderSettingsZeppOSActivity to the activity method
 * that refreshes the views depending on it, with the listener's fixed kind picking the method.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.ui.reminder.ReminderSettingsZeppOSActivity;

/**
 * Refreshes the views that depend on one switch of the reminder settings activity, with kind
 * choosing the switch.
 */
public final class ReminderToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final ReminderSettingsZeppOSActivity activity;

    public ReminderToggleListener(ReminderSettingsZeppOSActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The new checked state is not passed on; each case only calls a no-argument activity
        // method.
        switch (kind) {
            case 0:
                activity.updateCustomVibrationBeforeVisibility();
                return;
            case 1:
                activity.updateNativeReminderVisibility();
                return;
            case 2:
                activity.updateVibrationDefaultVisibility();
                return;
            // Kinds other than 0 to 2 end here and refresh the custom vibration views.
            default:
                activity.updateCustomVibrationVisibility();
        }
    }
}
