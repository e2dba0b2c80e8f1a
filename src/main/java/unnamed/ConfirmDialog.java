/*
 * Shows a dialog with a date picker and a time picker, both starting at a given epoch-millisecond
 * time, and reports the chosen moment to a TimeListener2 when OK is pressed. The constructor fills
 * hourOfDay, minuteOfHour and both pickers from that time. onClick joins the date picker's day
 * with those two fields into a whole minute. onSaveInstanceState and onRestoreInstanceState carry
 * the picker values across recreation under matching keys.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.mc.amazfit1.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ConfirmDialog extends AlertDialog implements DialogInterface.OnClickListener {
    public final View contentView;
    public final DatePicker datePicker;
    public TimeListener2 callback;
    public final TimePicker timePicker;
    public int hourOfDay;
    public int minuteOfHour;

    public ConfirmDialog(Context context, TimeListener2 tVar, long j) {
        super(context);
        // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar; window features
        // must be requested before content is set.
        requestWindowFeature(1);
        this.callback = tVar;
        // Only the positive button (-1) reports back; the negative one (-2) has no listener and
        // just closes the dialog.
        setButton(-1, context.getText(android.R.string.ok), this);
        setButton(-2, context.getText(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        this.contentView = LayoutInflater.from(context).inflate(R.layout.date_time_picker, null);
        setView(this.contentView);
        this.timePicker = (TimePicker) this.contentView.findViewById(R.id.time_picker);
        this.datePicker = (DatePicker) this.contentView.findViewById(R.id.date_picker);
        // onClick reads hour and minute from the fields, not from the time picker, so these fields
        // hold the chosen time.
        this.timePicker.setOnTimeChangedListener(new TimeChangeListener(this, 1));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(j);
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE; 1, 2 and 5 are YEAR, MONTH and
        // DAY_OF_MONTH, where MONTH is zero-based, as the date picker expects.
        this.hourOfDay = calendar.get(11);
        this.minuteOfHour = calendar.get(12);
        this.datePicker.updateDate(calendar.get(1), calendar.get(2), calendar.get(5));
        this.timePicker.setIs24HourView(DateFormat.is24HourFormat(context));
        this.timePicker.setHour(this.hourOfDay);
        this.timePicker.setMinute(this.minuteOfHour);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        if (this.callback != null) {
            // Clearing focus commits any value still being typed into a picker before it is read.
            this.timePicker.clearFocus();
            DatePicker datePicker = this.datePicker;
            datePicker.clearFocus();
            Calendar calendar = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), this.hourOfDay, this.minuteOfHour);
            // Seconds (13) and milliseconds (14) are zero, so the result is a whole minute in the
            // default time zone: 9:30 chosen on a day gives that day's 09:30:00.000.
            calendar.set(13, 0);
            calendar.set(14, 0);
            this.callback.onTick(calendar.getTimeInMillis());
        }
    }

    @Override // android.app.Dialog
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int iHour = savedInstanceState.getInt("hour");
        int i = savedInstanceState.getInt("minute");
        int i2 = savedInstanceState.getInt("day");
        int i3 = savedInstanceState.getInt("month");
        int i4 = savedInstanceState.getInt("year");
        TimePicker timePicker = this.timePicker;
        timePicker.setHour(iHour);
        timePicker.setMinute(i);
        timePicker.setIs24HourView(savedInstanceState.getBoolean("is24hour"));
        // The month comes back zero-based, just as onSaveInstanceState stored it; no date-change
        // listener is attached.
        this.datePicker.init(i4, i3, i2, null);
    }

    @Override // android.app.Dialog
    public final Bundle onSaveInstanceState() {
        Bundle bundleOnSaveInstanceState = super.onSaveInstanceState();
        TimePicker timePicker = this.timePicker;
        bundleOnSaveInstanceState.putInt("hour", timePicker.getHour());
        bundleOnSaveInstanceState.putInt("minute", timePicker.getMinute());
        bundleOnSaveInstanceState.putBoolean("is24hour", timePicker.is24HourView());
        DatePicker datePicker = this.datePicker;
        bundleOnSaveInstanceState.putInt("day", datePicker.getDayOfMonth());
        bundleOnSaveInstanceState.putInt("month", datePicker.getMonth());
        bundleOnSaveInstanceState.putInt("year", datePicker.getYear());
        return bundleOnSaveInstanceState;
    }
}
