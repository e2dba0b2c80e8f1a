/*
 * Writes a value chosen in a picker into one setting of a ReminderSettingsBaseActivity, selected
 * by fieldId, and refreshes the views that depend on the schedule type or repeat mode.
 */
package unnamed;

public final class FieldIntSetter extends IntAction {
    public final int fieldId;
    public final ReminderSettingsBaseActivity target;

    public FieldIntSetter(ReminderSettingsBaseActivity activity, int i) {
        this.fieldId = i;
        this.target = activity;
    }

    @Override // unnamed.IntAction
    public final void onValueSelected(int value) {
        int i = this.fieldId;
        ReminderSettingsBaseActivity activity = this.target;
        switch (i) {
            case 0:
                activity.scheduleType = value;
                activity.updateScheduleVisibility();
                return;
            case 1:
                // Stored one higher than the selected index: choosing the first entry, 0, gives
                // repeat mode 1.
                activity.repeatMode = value + 1;
                activity.updateRepeatViews();
                return;
            case 2:
                activity.repeatOffset = value;
                return;
            case 3:
                activity.vibrationNumber = value;
                return;
            case 4:
                activity.vibrationLength = value;
                return;
            // Field 5, and any id not matched above, lands here.
            default:
                activity.vibrationDelay = value;
                return;
        }
    }
}
