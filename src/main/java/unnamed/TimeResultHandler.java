package unnamed;

/**
 * Reads a time of the reminder being edited for its time picker: codes 0 and 3 the reminder
 * time, 1 and 4 the start time (the same value, shown when the reminder repeats within a span),
 * 2 the end time.
 */
public final class TimeResultHandler implements LongGetter {
    public final int code;
    public final ReminderSettingsBaseActivity activity;

    public TimeResultHandler(ReminderSettingsBaseActivity activity, int code) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final long get() {
        if (this.code == 2) {
            return this.activity.reminder.getTimeEnd();
        }
        return this.activity.reminderTime;
    }
}
