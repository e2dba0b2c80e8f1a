package unnamed;

import com.mc.miband1.ui.reminder.ReminderSettingsV2Activity;

/**
 * Reports one picker value of the reminder settings activity, with kind choosing the field.
 */
public final class ReminderValueGetter extends CountProvider {

    public final int kind;
    public final ReminderSettingsV2Activity activity;

    public ReminderValueGetter(ReminderSettingsV2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        switch (kind) {
            case 0: return activity.vibrationDurationCountBefore;
            case 1:
            case 2: return activity.vibrationLengthBefore;
            case 3: return activity.vibrationDelayBefore;
            case 4: return activity.iconRepeatCount;
            // remainingCount holds the remind mode.
            default: return activity.remainingCount;
        }
    }
}
