/*
 * Opens a time picker for a trigger's start time in mode 0 or its end time in any other mode,
 * delivering the chosen time through a TimeSetListener bound to the text field.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.assistant.TriggerSettingsActivity;

public final class TimePickerClickListener4 implements View.OnClickListener {
    public final TriggerSettingsActivity activity;
    public final boolean is24HourView;
    public final int mode;
    public final EditText textField;

    public TimePickerClickListener4(TriggerSettingsActivity triggerSettingsActivity, EditText editText, boolean z, int i) {
        this.mode = i;
        this.textField = editText;
        this.is24HourView = z;
        this.activity = triggerSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        TimePickerDialog timePickerDialog;
        switch (this.mode) {
            case 0:
                // The start case builds its TimeSetListener with 16 and the end case with 17, both
                // with this listener and the text field.
                TimePickerDialog.OnTimeSetListener timeSetListener = new TimeSetListener(16, this, this.textField);
                // Stored times are split into hour t / 60 and minute t % 60, so 570 opens the
                // picker at 9:30.
                timePickerDialog = new TimePickerDialog(this.activity, R.style.DialogDefaultTheme, timeSetListener, this.activity.trigger.getStartTime() / 60, this.activity.trigger.getStartTime() % 60, this.is24HourView);
                timePickerDialog.show();
                return;
            default:
                TimePickerDialog.OnTimeSetListener timeSetListener2 = new TimeSetListener(17, this, this.textField);
                timePickerDialog = new TimePickerDialog(this.activity, R.style.DialogDefaultTheme, timeSetListener2, this.activity.trigger.getEndTime() / 60, this.activity.trigger.getEndTime() % 60, this.is24HourView);
                timePickerDialog.show();
                return;
        }
    }
}
