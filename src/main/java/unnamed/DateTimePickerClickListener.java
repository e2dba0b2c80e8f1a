/*
 * Handles clicks inside a DateRangeDialog that edits a start and an end date-time. With mode 0 it
 * switches the dialog to its list view. Otherwise it routes clicks on the four date and time
 * labels to the matching picker, preloaded from the dialog's stored dates, and handles the OK and
 * Cancel buttons. Before switching, the time picker's value is saved into whichever time label the
 * previous click selected, and the clicked view's id then becomes the new selection. pickerTarget
 * records whether the pickers edit the start (0) or the end (1) value.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public final class DateTimePickerClickListener implements View.OnClickListener {

    /**
     * 0 selects list-view switching; every other value selects field and button handling.
     */
    public final int mode;
    public final DateRangeDialog dialog;

    public DateTimePickerClickListener(DateRangeDialog dialog, int mode) {

        this.mode = mode;
        this.dialog = dialog;
    }

    // underline only the selected date/time field
    public void highlightTextView(View view) {
        // Only TextView clicks change the underline. All four labels are cleared first, so the
        // clicked one ends up as the only underlined field; AND with the inverted flag keeps every
        // other paint flag set.
        if (view instanceof TextView) {
            ((TextView) dialog.findViewById(R.id.textViewStartDate)).setPaintFlags(((TextView) dialog.findViewById(R.id.textViewStartDate)).getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            ((TextView) dialog.findViewById(R.id.textViewStartTime)).setPaintFlags(((TextView) dialog.findViewById(R.id.textViewStartTime)).getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            ((TextView) dialog.findViewById(R.id.textViewEndDate)).setPaintFlags(((TextView) dialog.findViewById(R.id.textViewEndDate)).getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            ((TextView) dialog.findViewById(R.id.textViewEndTime)).setPaintFlags(((TextView) dialog.findViewById(R.id.textViewEndTime)).getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);

            ((TextView) view).setPaintFlags(((TextView) view).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Mode 0 hides both the mode toggle image and the date picker. Setting viewMode to
                // 1 makes later date-label clicks show the list instead of the date picker.
                dialog.findViewById(R.id.imageViewDatePickerChangeMode).setVisibility(View.GONE);
                dialog.datePicker.setVisibility(View.GONE);
                dialog.listView.setVisibility(View.VISIBLE);
                dialog.viewMode = 1;
                break;
            default:
                Date endDate2 = dialog.endDate;
                Date startDate2 = dialog.startDate;
                // selectedField still holds the id from the previous click at this point. The time
                // picker's hour and minute are therefore saved into the field the user was editing
                // before the view switches away from it.
                if (dialog.selectedField == R.id.textViewStartTime) {
                    dialog.applyStartTime(dialog.timePicker.getHour(), dialog.timePicker.getMinute());
                } else if (dialog.selectedField == R.id.textViewEndTime) {
                    dialog.applyEndTime(dialog.timePicker.getHour(), dialog.timePicker.getMinute());
                }
                Calendar c = new GregorianCalendar();
                switch (v.getId()) {
                    case R.id.textViewStartDate:
                        c.setTime(startDate2);
                        // With viewMode 1 the list takes the date picker's place; in either case
                        // the time picker is hidden.
                        if (dialog.viewMode == 1) {
                            dialog.datePicker.setVisibility(View.GONE);
                            dialog.listView.setVisibility(View.VISIBLE);
                        } else {
                            dialog.datePicker.setVisibility(View.VISIBLE);
                            dialog.listView.setVisibility(View.GONE);
                        }
                        dialog.timePicker.setVisibility(View.GONE);
                        dialog.pickerTarget = 0;
                        // Calendar.MONTH is zero-based, which is what DatePicker.updateDate
                        // expects, so March passes as 2 without adjustment.
                        dialog.datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                        highlightTextView(v);
                        break;

                    case R.id.textViewEndDate:
                        c.setTime(endDate2);
                        if (dialog.viewMode == 1) {
                            dialog.datePicker.setVisibility(View.GONE);
                            dialog.listView.setVisibility(View.VISIBLE);
                        } else {
                            dialog.datePicker.setVisibility(View.VISIBLE);
                            dialog.listView.setVisibility(View.GONE);
                        }
                        dialog.timePicker.setVisibility(View.GONE);
                        dialog.pickerTarget = 1;
                        dialog.datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                        highlightTextView(v);
                        break;

                    case R.id.textViewStartTime:
                        c.setTime(startDate2);
                        dialog.datePicker.setVisibility(View.GONE);
                        dialog.listView.setVisibility(View.GONE);
                        dialog.timePicker.setVisibility(View.VISIBLE);
                        dialog.pickerTarget = 0;
                        // HOUR_OF_DAY gives the 24-hour value from 0 to 23, for example 14 for 2
                        // PM, which is the form TimePicker.setHour takes.
                        dialog.timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
                        dialog.timePicker.setMinute(c.get(Calendar.MINUTE));
                        highlightTextView(v);
                        break;

                    case R.id.textViewEndTime:
                        c.setTime(endDate2);
                        dialog.datePicker.setVisibility(View.GONE);
                        dialog.listView.setVisibility(View.GONE);
                        dialog.timePicker.setVisibility(View.VISIBLE);
                        dialog.pickerTarget = 1;
                        dialog.timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
                        dialog.timePicker.setMinute(c.get(Calendar.MINUTE));
                        highlightTextView(v);
                        break;

                    case R.id.buttonOK:
                        // The positive listener is called before dismissal, with the OK button's
                        // view id as the which argument. A null listener means the dialog is only
                        // dismissed.
                        DialogInterface.OnClickListener listener = dialog.positiveListener;
                        if (listener != null) {
                            listener.onClick(dialog, R.id.buttonOK);
                        }
                        dialog.dismiss();
                        break;

                    case R.id.buttonCancel:
                        dialog.dismiss();
                        break;
                }
                // This is set after every click in this branch, including OK, Cancel and unmatched
                // views, so the next click's save step compares against this id.
                dialog.selectedField = v.getId();
        }
    }
}
