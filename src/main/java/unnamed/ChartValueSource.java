package unnamed;

/**
 * Reads the current value of the reminder field chosen by fieldId, the counterpart of
 * FieldIntSetter: 0 repeat interval, 1 repeat mode, 2 repeat offset, 3 vibration count,
 * 4 vibration length, 5 vibration delay.
 */
public final class ChartValueSource extends CountProvider {
    public final int fieldId;
    public final ReminderSettingsBaseActivity target;

    public ChartValueSource(ReminderSettingsBaseActivity activity, int fieldId) {
        this.fieldId = fieldId;
        this.target = activity;
    }

    @Override
    public final int getCount() {
        ReminderSettingsBaseActivity activity = this.target;
        switch (this.fieldId) {
            case 0:
                return activity.scheduleType;
            case 1:
                // Stored one higher than the picker's index.
                return activity.repeatMode - 1;
            case 2:
                return activity.repeatOffset;
            case 3:
                return activity.vibrationNumber;
            case 4:
                return activity.vibrationLength;
            default:
                return activity.vibrationDelay;
        }
    }
}
