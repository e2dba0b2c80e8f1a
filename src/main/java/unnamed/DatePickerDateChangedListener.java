/*
 * Copies the day picked in a DatePicker into one of the two Date objects that a DateRangeDialog
 * holds, then tells the dialog which date changed. The dialog's pickerTarget decides the date: 1
 * selects the end date, and any other value selects the start date. The Date objects are changed
 * in place, so any code that holds the same objects sees the new day. Both kind values run
 * identical steps.
 */
package unnamed;

import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public final class DatePickerDateChangedListener implements DatePicker.OnDateChangedListener {
    public final int kind;
    public final DateRangeDialog dialog;

    public DatePickerDateChangedListener(DateRangeDialog dateRangeDialog, int kind) {
        this.kind = kind;
        this.dialog = dateRangeDialog;
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        int kind = this.kind;
        DateRangeDialog dateRangeDialog = this.dialog;
        switch (kind) {
            case 0:
                Date date = dateRangeDialog.startDate;
                Date date2 = dateRangeDialog.endDate;
                if (dateRangeDialog.pickerTarget == 1) {
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTime(date2);
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The month is
                    // zero-based as DatePicker reports it, so picking 3 March arrives as month 2.
                    // The calendar starts from the old date, so its time of day is kept.
                    calendar.set(1, year);
                    calendar.set(2, month);
                    calendar.set(5, day);
                    // Writing the millis back into the existing Date, rather than swapping in a
                    // new object, updates the dialog's field before onEndDateChanged runs.
                    date2.setTime(calendar.getTimeInMillis());
                    dateRangeDialog.onEndDateChanged();
                    return;
                }
                Calendar calendar2 = new GregorianCalendar();
                calendar2.setTime(date);
                calendar2.set(1, year);
                calendar2.set(2, month);
                calendar2.set(5, day);
                date.setTime(calendar2.getTimeInMillis());
                dateRangeDialog.onStartDateChanged();
                return;
            // Other kinds repeat the kind-0 steps exactly, including the pickerTarget choice.
            default:
                Date date3 = dateRangeDialog.startDate;
                Date date4 = dateRangeDialog.endDate;
                if (dateRangeDialog.pickerTarget == 1) {
                    Calendar calendar3 = new GregorianCalendar();
                    calendar3.setTime(date4);
                    calendar3.set(1, year);
                    calendar3.set(2, month);
                    calendar3.set(5, day);
                    date4.setTime(calendar3.getTimeInMillis());
                    dateRangeDialog.onEndDateChanged();
                    return;
                }
                Calendar calendar4 = new GregorianCalendar();
                calendar4.setTime(date3);
                calendar4.set(1, year);
                calendar4.set(2, month);
                calendar4.set(5, day);
                date3.setTime(calendar4.getTimeInMillis());
                dateRangeDialog.onStartDateChanged();
                return;
        }
    }
}
