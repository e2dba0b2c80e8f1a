/*
 * Opens a time picker for one of four Tasker workout fields. The field's tag holds a count of
 * seconds, which is split into hours, minutes and seconds in GMT and used to seed a
 * TimePickerDialog2 in 24-hour mode. Kinds 0, 1 and 2 and any other kind differ only in the
 * BleHolder kind, 5, 6, 7 or 8. That BleHolder is built with this listener and the text field and
 * passed to the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.mc.miband1.ui.tasker.TaskerWorkoutStartActivity;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TaskerTimePickerClickListener implements View.OnClickListener {

    public final int kind;
    public final EditText textField;
    public final TaskerWorkoutStartActivity activity;

    public TaskerTimePickerClickListener(TaskerWorkoutStartActivity activity, EditText textField, int kind) {
        this.kind = kind;
        this.textField = textField;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        final GregorianCalendar editedHour = new GregorianCalendar();
        // GMT keeps the seconds free of any local offset: a tag of 3725 seconds gives 1 h 2 min 5
        // s.
        editedHour.setTimeZone(TimeZone.getTimeZone("GMT"));

        switch (kind) {
            case 0: {
                // The tag must be a non-null Integer. The product is computed in int, so tags
                // above 2147483 seconds overflow before widening to long.
                editedHour.setTimeInMillis((Integer) textField.getTag() * 1000);
                BleHolder setTimeListener = new BleHolder(5, this, textField);
                // Only the time of day is read, so a day or more wraps: 90000 seconds shows as
                // 01:00:00.
                int hour = editedHour.get(Calendar.HOUR_OF_DAY);
                int minute = editedHour.get(Calendar.MINUTE);
                int second = editedHour.get(Calendar.SECOND);
                new TimePickerDialog2(activity, setTimeListener, hour, minute, second, true).show();
                return;
            }
            case 1: {
                editedHour.setTimeInMillis((Integer) textField.getTag() * 1000);
                // The steps are the same as kind 0, except for BleHolder kind 6; kinds 2 and
                // default use 7 and 8.
                BleHolder setTimeListener = new BleHolder(6, this, textField);
                int hour2 = editedHour.get(Calendar.HOUR_OF_DAY);
                int minute2 = editedHour.get(Calendar.MINUTE);
                int second2 = editedHour.get(Calendar.SECOND);
                new TimePickerDialog2(activity, setTimeListener, hour2, minute2, second2, true).show();
                return;
            }
            case 2: {
                editedHour.setTimeInMillis((Integer) textField.getTag() * 1000);
                BleHolder setTimeListener = new BleHolder(7, this, textField);
                int hour3 = editedHour.get(Calendar.HOUR_OF_DAY);
                int minute3 = editedHour.get(Calendar.MINUTE);
                int second3 = editedHour.get(Calendar.SECOND);
                new TimePickerDialog2(activity, setTimeListener, hour3, minute3, second3, true).show();
                return;
            }
            default: {
                editedHour.setTimeInMillis((Integer) textField.getTag() * 1000);
                BleHolder setTimeListener = new BleHolder(8, this, textField);
                int hour4 = editedHour.get(Calendar.HOUR_OF_DAY);
                int minute4 = editedHour.get(Calendar.MINUTE);
                int second4 = editedHour.get(Calendar.SECOND);
                new TimePickerDialog2(activity, setTimeListener, hour4, minute4, second4, true).show();
            }
        }
    }
}
