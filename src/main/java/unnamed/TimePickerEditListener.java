/*
 * Click handler on a sleep-time text field that opens a time picker prefilled with the builder's
 * start hour and minute (mode 0) or end hour and minute (other modes). The picker uses 24-hour
 * form when is24Hour is set. The picked time goes to a TimeSetListener built with code 14 or 15,
 * this handler and the same EditText.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;

import com.mc.amazfit1.R;

public final class TimePickerEditListener implements View.OnClickListener {
    public final int mode;
    public final EditText editText;
    public final boolean is24Hour;
    public final SleepTimeDialogBuilder picker;

    public TimePickerEditListener(SleepTimeDialogBuilder sleepTimeDialogBuilder, EditText editText, boolean is24Hour, int mode) {
        this.mode = mode;
        this.editText = editText;
        this.is24Hour = is24Hour;
        this.picker = sleepTimeDialogBuilder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        EditText editText = this.editText;
        SleepTimeDialogBuilder sleepTimeDialogBuilder = this.picker;
        switch (mode) {
            case 0:
                // A new listener and dialog are made on every click, so each picker opens on the
                // builder's values at that moment rather than those seen when this handler was
                // built.
                TimeSetListener timeSetListener = new TimeSetListener(14, this, editText);
                TimePickerDialog timePickerDialog = new TimePickerDialog(sleepTimeDialogBuilder.getContext(), R.style.DialogDefaultTheme, timeSetListener, sleepTimeDialogBuilder.startHour, sleepTimeDialogBuilder.startMinute, this.is24Hour);
                timePickerDialog.show();
                break;
            default:
                TimeSetListener timeSetListener2 = new TimeSetListener(15, this, editText);
                TimePickerDialog timePickerDialog2 = new TimePickerDialog(sleepTimeDialogBuilder.getContext(), R.style.DialogDefaultTheme, timeSetListener2, sleepTimeDialogBuilder.endHour, sleepTimeDialogBuilder.endMinute, this.is24Hour);
                timePickerDialog2.show();
                break;
        }
    }
}
