package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

/**
 * Tasks of the reminders page (RemindersFragment). Action 0 picks the time given to all-day calendar events,
 * action 1 asks for calendar access, action 2 runs the silent calendar sync, any other action
 * reloads the reminder list.
 */
public final class AllDayHostB implements Runnable {
    public final int action;
    public final RemindersFragment fragment;

    public AllDayHostB(RemindersFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RemindersFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                Context context = fragment.getContext();
                if (context == null) {
                    return;
                }
                UserPreferences userPreferences = UserPreferences.getInstance(context);
                new TimePickerDialog(context, R.style.DialogDefaultTheme, new TimeSetListener2(this, 23), userPreferences.getCalendarsAndroidAllDayHour(), userPreferences.getCalendarsAndroidAllDayMinutes(), DateFormat.is24HourFormat(context)).show();
                return;
            case 1:
                fragment.runWithCalendarPermission(0);
                return;
            case 2:
                fragment.runWithCalendarPermission(2);
                return;
            default:
                fragment.populateReminders();
                return;
        }
    }
}
