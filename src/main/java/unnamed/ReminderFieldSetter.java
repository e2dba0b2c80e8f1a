package unnamed;

import com.mc.miband1.ui.reminder.ReminderSettingsZeppOSActivity;

/**
 * Stores the value chosen in one picker of the reminder settings activity, with kind choosing the
 * field. The kinds match those of ReminderFieldSupplier.
 */
public final class ReminderFieldSetter extends IntAction {

    public final int kind;
    public final ReminderSettingsZeppOSActivity activity;

    public ReminderFieldSetter(ReminderSettingsZeppOSActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run2(int input) {
        switch (kind) {
            case 0:
                activity.vibrationCountBefore = input;
                return;
            case 1:
            case 2:
                activity.vibrationLengthBefore = input;
                return;
            case 3:
                activity.vibrationDelayBefore = input;
                return;
            case 4:
                activity.repeatCount = input;
                return;
            default:
                activity.remainingCount = input;
                activity.updateRemindModeVisibility();
        }
    }
}
