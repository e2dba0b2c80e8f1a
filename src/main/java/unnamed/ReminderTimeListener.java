/*
 * Copies the time chosen in a TimePickerDialog into a HealthReminderEditActivity and has the
 * activity refresh its time label.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.mc.miband1.ui.health.HealthReminderEditActivity;

public final class ReminderTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final HealthReminderEditActivity activity;

    public ReminderTimeListener(HealthReminderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Both fields are set before updateTimeLabel runs, so the refresh sees the new hour and
        // minute together.
        this.activity.reminderHour = hourOfDay;
        this.activity.reminderMinute = minute;
        this.activity.updateTimeLabel();
    }
}
