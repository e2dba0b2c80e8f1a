package unnamed;

import com.mc.miband1.ui.reminder.ReminderSettingsV2Activity;

/**
 * Stores the value chosen in one picker of the reminder settings activity, with kind choosing the
 * field. The kinds match those of ReminderValueGetter.
 */
public final class ReminderValueSetter extends IntAction {

    public final int kind;
    public final ReminderSettingsV2Activity activity;

    public ReminderValueSetter(ReminderSettingsV2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run2(int input) {
        switch (kind) {
            case 0:
                activity.vibrationDurationCountBefore = input;
                return;
            case 1:
            case 2:
                activity.vibrationLengthBefore = input;
                return;
            case 3:
                activity.vibrationDelayBefore = input;
                return;
            case 4:
                activity.iconRepeatCount = input;
                return;
            default:
                activity.remainingCount = input;
                activity.updateRepeatVisibility();
        }
    }
}
