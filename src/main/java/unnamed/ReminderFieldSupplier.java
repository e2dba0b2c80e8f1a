package unnamed;

import com.mc.miband1.ui.reminder.ReminderSettingsZeppOSActivity;

public final class ReminderFieldSupplier extends CountProvider {
    public final ReminderSettingsZeppOSActivity activity;

    @Override
    public final int getCount() {
        // The index picks which activity field to report, the one ReminderFieldSetter writes for
        // it. Indices 1 and 2 both give vibrationLengthBefore, and any other index gives
        // remainingCount.
        switch (this.index) {
            case 0:
                return this.activity.vibrationCountBefore;
            case 1:
                return this.activity.vibrationLengthBefore;
            case 2:
                return this.activity.vibrationLengthBefore;
            case 3:
                return this.activity.vibrationDelayBefore;
            case 4:
                return this.activity.repeatCount;
        }
        return this.activity.remainingCount;
    }

    public ReminderFieldSupplier(ReminderSettingsZeppOSActivity reminderSettingsActivity, int i) {
        super();
        this.index = i;
        this.activity = reminderSettingsActivity;
    }

    public final int index;
}
