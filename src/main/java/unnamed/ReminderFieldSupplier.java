package unnamed;

import com.mc.miband1.ui.reminder.ReminderSettingsZeppOSActivity;

public final class ReminderFieldSupplier extends CountProvider {
    public final ReminderSettingsZeppOSActivity activity;

    @Override
    public final int getCount() {
        // The index picks which activity field to report. Indices 1 and 2 both give
        // vibrationCount, and any other index gives defaultCount.
        switch (this.index) {
            case 0:
                return this.activity.vibrationCountBefore;
            case 1:
                return this.activity.vibrationCount;
            case 2:
                return this.activity.vibrationCount;
            case 3:
                return this.activity.vibrationDelayBefore;
            case 4:
                return this.activity.repeatCount;
        }
        return this.activity.defaultCount;
    }

    public ReminderFieldSupplier(ReminderSettingsZeppOSActivity reminderSettingsActivity, int i) {
        super();
        this.index = i;
        this.activity = reminderSettingsActivity;
    }

    public final int index;
}
