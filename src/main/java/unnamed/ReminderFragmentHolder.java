package unnamed;

import android.view.View;

import com.mc.amazfit1.R;

/**
 * Click on a control of the reminder screen (ReminderSettingsBaseActivity): 0 picks the
 * reminder's date and time (TaskDispatcher2 15 stores it), 1 (the toolbar) renames the reminder,
 * 2 picks the LED colour (CallbackDispatcher 17 stores it) and 3 sends a test of the reminder to
 * the band.
 */
public final class ReminderFragmentHolder implements View.OnClickListener {
    public final ReminderSettingsBaseActivity activity;
    public final int kind;

    public ReminderFragmentHolder(ReminderSettingsBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsBaseActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                new ConfirmDialog(activity, new TaskDispatcher2(this, 15), activity.reminderTime).show();
                return;
            case 1:
                UiHelper.KIND_24.showTextInputDialog(activity, activity.getString(R.string.reminder_name), "", new LabelProvider(this, 11).getValue(), new StringResultHandler(activity, 9));
                return;
            case 2:
                BlockTableS.showColorPicker(activity, activity.ledColor, new CallbackDispatcher(this, 17), false);
                return;
            default:
                activity.testReminder();
        }
    }
}
