package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.mc.miband1.model.Reminder;

/**
 * The switch of one reminder row of the home reminders card (row 0 to 2): turns the reminder on
 * or off as the reminders screen's own switch does (MultiModeCheckedListener kind 9). A row
 * without a reminder does nothing.
 */
public final class ReminderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderViewHolder holder;
    public final Reminder reminder;
    public final Context context;
    public final int row;

    public ReminderCheckedListener(ReminderViewHolder holder, Reminder reminder, Context context, int row) {
        this.holder = holder;
        this.reminder = reminder;
        this.context = context;
        this.row = row;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (reminder == null) {
            return;
        }
        new MultiModeCheckedListener(reminder, context, false, 9).onCheckedChanged(compoundButton, isChecked);
    }
}
