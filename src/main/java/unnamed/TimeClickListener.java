package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.mc.amazfit1.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Opens a time picker on the time held by the getter. The chosen time of day is stored through
 * the setter as a timestamp and shown in the value view the same way bindTimePicker shows it.
 */
public final class TimeClickListener implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {
    public final LongGetter getter;
    public final Context context;
    public final View valueView;
    public final SimpleDateFormat format;
    public final LongSetter setter;
    public final boolean is24Hour;

    public TimeClickListener(LongGetter getter, Context context, View valueView, SimpleDateFormat format, LongSetter setter, boolean is24Hour) {
        this.getter = getter;
        this.context = context;
        this.valueView = valueView;
        this.format = format;
        this.setter = setter;
        this.is24Hour = is24Hour;
    }

    public final Calendar currentCalendar() {
        Calendar calendar = Calendar.getInstance();
        long time = this.getter.get();
        // 0 means unset; the picker then starts at the current time.
        if (time != 0) {
            calendar.setTimeInMillis(time);
        }
        return calendar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Calendar current = currentCalendar();
        new TimePickerDialog(this.context, R.style.DialogDefaultTheme, this,
                current.get(Calendar.HOUR_OF_DAY), current.get(Calendar.MINUTE), this.is24Hour).show();
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Calendar calendar = currentCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        this.setter.set(calendar.getTimeInMillis());
        if (this.valueView != null) {
            ((TextView) this.valueView).setText(this.format.format(Long.valueOf(calendar.getTimeInMillis())) + " ");
        }
    }
}
