/*
 * Passes each check change of a switch on ReminderSettingsV2Activity to the one activity method
 * that refreshes what depends on it, with the listener's fixed kind picking that method.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.ui.reminder.ReminderSettingsV2Activity;

/**
 * Refreshes the views that depend on one switch of the reminder settings activity, with kind
 * choosing the switch.
 */
public final class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final ReminderSettingsV2Activity activity;

    public ReminderSwitchListener(ReminderSettingsV2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is dropped: every case calls an activity method that takes no arguments.
        switch (kind) {
            case 0:
                activity.updateDisplayNumberVisibility();
                return;
            case 1:
                activity.updateReminderTextVisibility();
                return;
            case 2:
                activity.updateNativeReminderVisibility();
                return;
            case 3:
                activity.updateVibrationDefaultVisibility();
                return;
            case 4:
                activity.updateVibrationOptionsVisibility();
                return;
            // Any kind other than 0 to 4 lands here, so an unknown kind still refreshes the
            // vibration-before options rather than doing nothing.
            default:
                activity.updateVibrationBeforeOptions();
        }
    }
}
