package unnamed;

/**
 * Stores the time picked for the reminder being edited, with the codes of TimeResultHandler:
 * 2 is the end time, any other code the reminder (start) time.
 */
public final class TimeSlotClickHandler implements LongSetter {
    public final int code;
    public final ReminderSettingsBaseActivity activity;

    public TimeSlotClickHandler(ReminderSettingsBaseActivity activity, int code) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void set(long value) {
        if (this.code == 2) {
            this.activity.reminder.setTimeEnd(value);
            return;
        }
        this.activity.reminderTime = value;
    }
}
