/*
 * Handles a date picked in a DatePickerDialog by writing it into the owning
 * SleepTimeDialogBuilder's time field as milliseconds, then showing the formatted date in the
 * view's sleep date text.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.mc.amazfit1.R;

import java.util.Calendar;

public final class SleepDateListener implements DatePickerDialog.OnDateSetListener {
    public final ClickDispatcher2 fragment;
    public final View view;

    public SleepDateListener(ClickDispatcher2 fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Assumes the dispatcher's owner is a SleepTimeDialogBuilder; the cast throws otherwise.
        SleepTimeDialogBuilder dialog = (SleepTimeDialogBuilder) this.fragment.owner;
        Calendar cal = ColorMath.calendarOf(1, year, 2, month);
        // Field 5 is Calendar.DAY_OF_MONTH.
        cal.set(5, day);
        dialog.time = AppUtils2.toMillis(cal);
        dialog.getContext();
        ((TextView) view.findViewById(R.id.textViewSleepDateTime)).setText(UiFormatter.formatDate(dialog.time));
    }
}
