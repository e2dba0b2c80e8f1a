/*
 * Value-selection callback for the pace reminder settings screen; its mode field decides what the
 * selected index updates. Mode 0 stores the index as selectedValue. Any other mode sets
 * remindMode, refreshes its display, and may then reset it.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.reminder.ReminderSettingsPaceActivity;

public final class PaceSelectionListener extends IntAction {
    public final int mode;
    public final ReminderSettingsPaceActivity activity;

    public PaceSelectionListener(ReminderSettingsPaceActivity reminderSettingsPaceActivity, int i) {
        this.mode = i;
        this.activity = reminderSettingsPaceActivity;
    }

    @Override
    public final void onValueSelected(int i) {
        int i2;
        int i3 = this.mode;
        ReminderSettingsPaceActivity reminderSettingsPaceActivity = this.activity;
        // Only 0 is a distinct case; every other mode, not just 1, takes the default branch.
        switch (i3) {
            case 0:
                reminderSettingsPaceActivity.selectedValue = i;
                return;
            default:
                reminderSettingsPaceActivity.remindMode = i;
                reminderSettingsPaceActivity.refreshRemindMode();
                CompoundButton compoundButton = (CompoundButton) reminderSettingsPaceActivity.findViewById(R.id.switchRepeatAutomatically);
                // Modes 1 and 2 can't be combined with automatic repeat, so fall back to mode 0
                if (compoundButton != null && compoundButton.isChecked() && ((i2 = reminderSettingsPaceActivity.remindMode) == 1 || i2 == 2)) {
                    // A Toast duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(reminderSettingsPaceActivity.getApplicationContext(), R.string.app_incompatible_mode_warning, 1).show();
                    reminderSettingsPaceActivity.remindMode = 0;
                    ((TextView) reminderSettingsPaceActivity.findViewById(R.id.textViewRemindModeValue)).setText(reminderSettingsPaceActivity.getResources().getStringArray(R.array.v2_repeat_modes_array)[reminderSettingsPaceActivity.remindMode]);
                    return;
                }
                return;
        }
    }
}
