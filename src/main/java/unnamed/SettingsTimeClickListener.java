/*
 * Opens a TimePickerDialog preset to one of eight stored sleep or silent-time bounds, chosen by
 * mode. Modes 0 to 3 use the weekday and weekend sleeping start and end, 4 to 6 the additional
 * silent start, end and weekend start, and any other mode the weekend silent end. Each dialog gets
 * a SettingsTimeSetListener carrying the stored view and formatter plus a code: mode plus 5 for
 * modes 0 to 7, and 12 for any other mode. The picked time is handled by that listener, not by
 * this class.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

import java.text.SimpleDateFormat;

public final class SettingsTimeClickListener implements View.OnClickListener {
    /**
     * 0 to 6 select a specific bound; every other value, negative ones included, falls to the
     * default case.
     */
    public final int mode;
    public final View view;
    /**
     * Not used to build the dialog; onClick only hands it on to the SettingsTimeSetListener.
     */
    public final SimpleDateFormat timeFormat;
    /**
     * Only sets 24-hour or AM/PM display in the picker; the hour read from preferences is
     * HOUR_OF_DAY, 0 to 23, either way.
     */
    public final boolean is24Hour;
    public final SettingsActivity activity;

    public SettingsTimeClickListener(SettingsActivity settingsActivity, View view, SimpleDateFormat simpleDateFormat, boolean is24Hour, int mode) {
        this.mode = mode;
        this.view = view;
        this.timeFormat = simpleDateFormat;
        this.is24Hour = is24Hour;
        this.activity = settingsActivity;
    }

    // Calendar fields read below: 11 = HOUR_OF_DAY, 12 = MINUTE
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        SimpleDateFormat simpleDateFormat = this.timeFormat;
        // The view stored at construction is used, not the clicked view passed in, so the time-set
        // listener gets the view chosen when this listener was built.
        View settingView = this.view;
        switch (mode) {
            case 0: {
                SettingsTimeSetListener listener = new SettingsTimeSetListener(this, settingView, simpleDateFormat, 5);
                SettingsActivity settingsActivity = this.activity;
                // UserPreferences.getInstance and the getter are called once per field; for a
                // stored 22:30 the dialog opens at hour 22, minute 30.
                int hour = UserPreferences.getInstance(settingsActivity).getSleepingTimeStart().get(11);
                int minute = UserPreferences.getInstance(settingsActivity).getSleepingTimeStart().get(12);
                boolean is24Hour = this.is24Hour;
                // The listener, not this handler, receives the hour and minute the user picks.
                new TimePickerDialog(settingsActivity, R.style.DialogDefaultTheme, listener, hour, minute, is24Hour).show();
                return;
            }
            case 1: {
                // Code 6 goes with the weekday sleep end.
                SettingsTimeSetListener listener = new SettingsTimeSetListener(this, settingView, simpleDateFormat, 6);
                SettingsActivity settingsActivity = this.activity;
                int hour = UserPreferences.getInstance(settingsActivity).getSleepingTimeEnd().get(11);
                int minute = UserPreferences.getInstance(settingsActivity).getSleepingTimeEnd().get(12);
                boolean is24Hour = this.is24Hour;
                new TimePickerDialog(settingsActivity, R.style.DialogDefaultTheme, listener, hour, minute, is24Hour).show();
                return;
            }
            case 2: {
                // Code 7 goes with the weekend sleep start.
                SettingsTimeSetListener listener = new SettingsTimeSetListener(this, settingView, simpleDateFormat, 7);
                SettingsActivity settingsActivity = this.activity;
                int hour = UserPreferences.getInstance(settingsActivity).getSleepingTimeStartWeekend().get(11);
                int minute = UserPreferences.getInstance(settingsActivity).getSleepingTimeStartWeekend().get(12);
                boolean is24Hour = this.is24Hour;
                new TimePickerDialog(settingsActivity, R.style.DialogDefaultTheme, listener, hour, minute, is24Hour).show();
                return;
            }
            case 3: {
                // Code 8 goes with the weekend sleep end.
                SettingsTimeSetListener listener = new SettingsTimeSetListener(this, settingView, simpleDateFormat, 8);
                SettingsActivity settingsActivity = this.activity;
                int hour = UserPreferences.getInstance(settingsActivity).getSleepingTimeEndWeekend().get(11);
                int minute = UserPreferences.getInstance(settingsActivity).getSleepingTimeEndWeekend().get(12);
                boolean is24Hour = this.is24Hour;
                new TimePickerDialog(settingsActivity, R.style.DialogDefaultTheme, listener, hour, minute, is24Hour).show();
                return;
            }
            case 4: {
                // The silent-time bounds start here, with code 9 for the additional silent start.
                SettingsTimeSetListener listener = new SettingsTimeSetListener(this, settingView, simpleDateFormat, 9);
                SettingsActivity settingsActivity = this.activity;
                int hour = UserPreferences.getInstance(settingsActivity).getAdditionalSilentTimeStart().get(11);
                int minute = UserPreferences.getInstance(settingsActivity).getAdditionalSilentTimeStart().get(12);
                boolean is24Hour = this.is24Hour;
                new TimePickerDialog(settingsActivity, R.style.DialogDefaultTheme, listener, hour, minute, is24Hour).show();
                return;
            }
            case 5: {
                // Code 10 goes with the additional silent end.
                SettingsTimeSetListener listener = new SettingsTimeSetListener(this, settingView, simpleDateFormat, 10);
                SettingsActivity settingsActivity = this.activity;
                int hour = UserPreferences.getInstance(settingsActivity).getAdditionalSilentTimeEnd().get(11);
                int minute = UserPreferences.getInstance(settingsActivity).getAdditionalSilentTimeEnd().get(12);
                boolean is24Hour = this.is24Hour;
                new TimePickerDialog(settingsActivity, R.style.DialogDefaultTheme, listener, hour, minute, is24Hour).show();
                return;
            }
            case 6: {
                // Code 11 goes with the weekend additional silent start.
                SettingsTimeSetListener listener = new SettingsTimeSetListener(this, settingView, simpleDateFormat, 11);
                SettingsActivity settingsActivity = this.activity;
                int hour = UserPreferences.getInstance(settingsActivity).getAdditionalSilentTimeStartWeekend().get(11);
                int minute = UserPreferences.getInstance(settingsActivity).getAdditionalSilentTimeStartWeekend().get(12);
                boolean is24Hour = this.is24Hour;
                new TimePickerDialog(settingsActivity, R.style.DialogDefaultTheme, listener, hour, minute, is24Hour).show();
                return;
            }
            default: {
                // Reached by mode 7 and by every value outside 0 to 6, all of which open the
                // weekend silent end with code 12.
                SettingsTimeSetListener listener = new SettingsTimeSetListener(this, settingView, simpleDateFormat, 12);
                SettingsActivity settingsActivity = this.activity;
                int hour = UserPreferences.getInstance(settingsActivity).getAdditionalSilentTimeEndWeekend().get(11);
                int minute = UserPreferences.getInstance(settingsActivity).getAdditionalSilentTimeEndWeekend().get(12);
                boolean is24Hour = this.is24Hour;
                new TimePickerDialog(settingsActivity, R.style.DialogDefaultTheme, listener, hour, minute, is24Hour).show();
                return;
            }
        }
    }
}
