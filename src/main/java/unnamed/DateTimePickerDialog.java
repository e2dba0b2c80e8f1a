/*
 * The constructor reads both pickers' starting values from one Calendar in the default time zone.
 * The OK button reads them back in onClick. Cancel has no listener and only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * A dialog that picks a date and a time of day together: it opens on the given time (epoch
 * milliseconds) and OK hands the chosen moment, to the minute, to its listener.
 */
public final class DateTimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDateTimeSetListener {
        void onDateTimeSet(long value);
    }

    public final OnDateTimeSetListener listener;
    public final DatePicker datePicker;
    public final TimePicker timePicker;

    public DateTimePickerDialog(Context context, int themeResId, OnDateTimeSetListener listener, long initialTime) {
        super(context, themeResId);
        this.listener = listener;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(initialTime);

        datePicker = new DatePicker(context);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(DateFormat.is24HourFormat(context));
        // The time picker has its own date-free state, so hour and minute are set separately from
        // the date picker's init.
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        content.addView(timePicker);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);
        setView(scrollView);

        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Calendar calendar = Calendar.getInstance();
        // The six-argument set leaves the milliseconds of getInstance's current time, so the next
        // line clears them. For example, picking 2 March, 14:30 gives 14:30:00.000 on that day.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute(), 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // With no listener, OK only closes the dialog.
        if (listener != null) {
            listener.onDateTimeSet(calendar.getTimeInMillis());
        }
    }
}
