/*
 * Handles the result of a TimePickerDialog opened through SettingsTimeClickListener. It builds a
 * calendar at the chosen hour and minute with seconds zeroed and formats it with the shared
 * SimpleDateFormat into the matching EditText found under view. The same calendar then goes to the
 * matching UserPreferences setter. For the four sleeping-time codes the activity then checks the
 * sleeping window, weekday or weekend; the four additional-silent-time codes skip that check.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Takes the time picked for one of the eight sleeping and silent time settings of the settings
 * screen: it shows it in that setting's field and keeps it in UserPreferences, which the screen
 * saves when it closes. Codes 5 to 12 follow the modes 0 to 7 of SettingsTimeClickListener.
 */
public final class SettingsTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * Gives access to the settings activity whose preferences and checks are used.
     */
    public final SettingsTimeClickListener owner;
    public final View view;
    /**
     * Formats the picked time for the text field; every code uses the same formatter.
     */
    public final SimpleDateFormat timeFormat;
    public final int code;

    public SettingsTimeSetListener(SettingsTimeClickListener owner, View view, SimpleDateFormat timeFormat, int code) {
        this.owner = owner;
        this.view = view;
        this.timeFormat = timeFormat;
        this.code = code;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Starts from the current date and time; only hour, minute and second are overwritten, so
        // the date and the milliseconds stay those of now. Example: picking 22:30 sets HOUR_OF_DAY
        // to 22 and MINUTE to 30, and an HH:mm format would then show 22:30.
        GregorianCalendar time = new GregorianCalendar();
        time.set(Calendar.HOUR_OF_DAY, hourOfDay);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        SettingsActivity activity = this.owner.activity;
        UserPreferences userPreferences = UserPreferences.getInstance(activity);
        switch (this.code) {
            // The check runs after the setter, so it sees the newly stored start time.
            case 5:
                ((EditText) this.view.findViewById(R.id.editTextSleepingTimeStart)).setText(this.timeFormat.format(time.getTime()));
                userPreferences.setSleepingTimeStart(time);
                activity.checkSleepingTime();
                return;
            case 6:
                ((EditText) this.view.findViewById(R.id.editTextSleepingTimeEnd)).setText(this.timeFormat.format(time.getTime()));
                userPreferences.setSleepingTimeEnd(time);
                activity.checkSleepingTime();
                return;
            case 7:
                ((EditText) this.view.findViewById(R.id.editTextSleepingTimeStartWeekend)).setText(this.timeFormat.format(time.getTime()));
                userPreferences.setSleepingTimeStartWeekend(time);
                // Weekend codes 7 and 8 call the weekend check instead of the weekday one.
                activity.checkSleepingTimeWeekend();
                return;
            case 8:
                ((EditText) this.view.findViewById(R.id.editTextSleepingTimeEndWeekend)).setText(this.timeFormat.format(time.getTime()));
                userPreferences.setSleepingTimeEndWeekend(time);
                activity.checkSleepingTimeWeekend();
                return;
            // Silent-time codes 9 to 12 show and store the time but call no check.
            case 9:
                ((EditText) this.view.findViewById(R.id.editTextAdditionalSilentTimeStart)).setText(this.timeFormat.format(time.getTime()));
                userPreferences.setAdditionalSilentTimeStart(time);
                return;
            case 10:
                ((EditText) this.view.findViewById(R.id.editTextAdditionalSilentTimeEnd)).setText(this.timeFormat.format(time.getTime()));
                userPreferences.setAdditionalSilentTimeEnd(time);
                return;
            case 11:
                ((EditText) this.view.findViewById(R.id.editTextAdditionalSilentTimeStartWeekend)).setText(this.timeFormat.format(time.getTime()));
                userPreferences.setAdditionalSilentTimeStartWeekend(time);
                return;
            // Every code other than 5 to 11 lands here and sets the weekend silent end time.
            default:
                ((EditText) this.view.findViewById(R.id.editTextAdditionalSilentTimeEndWeekend)).setText(this.timeFormat.format(time.getTime()));
                userPreferences.setAdditionalSilentTimeEndWeekend(time);
                return;
        }
    }
}
