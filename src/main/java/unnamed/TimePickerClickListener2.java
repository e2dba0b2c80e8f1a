/*
 * Opens a 24-hour TimePickerDialog on click, preset from one of the host's minute counts: deep for
 * mode 0, rem for 1, light for 2 and awake otherwise. Each minute count is shown as a time of day.
 * The picked result goes to a TimeSetListener4 with codes 4 to 7 in the same order, together with
 * the calendar, the edited field and the anchor view.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mc.amazfit1.R;

import java.util.TimeZone;

import java.util.GregorianCalendar;

public final class TimePickerClickListener2 implements View.OnClickListener {
    public final int mode;
    public final EditText timeField;
    public final View anchorView;
    public final SleepTimeDialogBuilder host;

    public TimePickerClickListener2(SleepTimeDialogBuilder host, EditText timeField, View anchorView, int mode) {
        this.mode = mode;
        this.timeField = timeField;
        this.anchorView = anchorView;
        this.host = host;
    }

    // The mode picks which of the host's durations the picker edits.
    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                GregorianCalendar calendar = new GregorianCalendar();
                // The minutes are turned into milliseconds since the epoch. For example, 90
                // minutes gives 5,400,000 ms.
                calendar.setTimeInMillis(this.host.deepMinutes * 60000);
                // Setting GMT after the time makes the fields read in UTC, so 5,400,000 ms shows
                // as 01:30 with no local offset.
                calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                Context context = this.host.getContext();
                // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, and true selects the 24-hour view.
                // A count of 24 hours or more wraps, so 1500 minutes shows as 01:00. The calendar
                // passed to the listener is this same GMT instance.
                new TimePickerDialog(context, R.style.DialogDefaultTheme, new TimeSetListener4(this, calendar, this.timeField, this.anchorView, 4), calendar.get(11), calendar.get(12), true).show();
                return;
            }
            case 1: {
                GregorianCalendar calendar = new GregorianCalendar();
                calendar.setTimeInMillis(this.host.remMinutes * 60000);
                calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                Context context = this.host.getContext();
                new TimePickerDialog(context, R.style.DialogDefaultTheme, new TimeSetListener4(this, calendar, this.timeField, this.anchorView, 5), calendar.get(11), calendar.get(12), true).show();
                return;
            }
            case 2: {
                GregorianCalendar calendar = new GregorianCalendar();
                calendar.setTimeInMillis(this.host.lightMinutes * 60000);
                calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                Context context = this.host.getContext();
                new TimePickerDialog(context, R.style.DialogDefaultTheme, new TimeSetListener4(this, calendar, this.timeField, this.anchorView, 6), calendar.get(11), calendar.get(12), true).show();
                return;
            }
            default: {
                GregorianCalendar calendar = new GregorianCalendar();
                calendar.setTimeInMillis(this.host.awakeMinutes * 60000);
                calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                Context context = this.host.getContext();
                // Any mode outside 0 to 2 edits the awake count and uses listener code 7.
                new TimePickerDialog(context, R.style.DialogDefaultTheme, new TimeSetListener4(this, calendar, this.timeField, this.anchorView, 7), calendar.get(11), calendar.get(12), true).show();
                return;
            }
        }
    }

}
