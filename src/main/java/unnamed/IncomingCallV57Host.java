package unnamed;

import android.app.TimePickerDialog;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV5_7Activity;

import java.util.Calendar;
import java.util.Date;

/**
 * Opens a time picker for the incoming-call time window. Mode 0 edits the start time; any other
 * mode edits the end time. Each picker starts at the saved hour and minute, and TimeSetListener2
 * (kinds 6 and 7) stores the choice.
 */
public final class IncomingCallV57Host implements View.OnClickListener {
    public final int mode;
    public final boolean use24Hour;
    public final AppIncomingCallSettingsV5_7Activity activity;

    public IncomingCallV57Host(AppIncomingCallSettingsV5_7Activity activity, boolean use24Hour, int mode) {
        this.mode = mode;
        this.use24Hour = use24Hour;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Calendar calendar;
        int kind;
        if (this.mode == 0) {
            calendar = toCalendar(activity.appSettings.getStartPeriod());
            kind = 6;
        } else {
            calendar = toCalendar(activity.appSettings.getEndPeriod());
            kind = 7;
        }
        TimePickerDialog dialog = new TimePickerDialog(activity,
                R.style.DialogDefaultTheme, new TimeSetListener2(this, kind),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                use24Hour);
        dialog.show();
    }

    public static Calendar toCalendar(Object time) {
        if (time instanceof Calendar) {
            return (Calendar) time;
        }
        Calendar calendar = Calendar.getInstance();
        if (time instanceof Date) {
            calendar.setTime((Date) time);
        }
        return calendar;
    }
}
