/*
 * Takes a time picker result and reads the chosen hour and minute as a duration in minutes. Modes
 * 0 to 3 cast the listener to SleepStageTimeClickListener, write through a setter on its host's
 * sleepData, show a formatted duration read back from sleepData, and then recompute the totals.
 * Modes 4 to 6 and the default cast it to TimePickerClickListener2 and store the minutes in a
 * field of its SleepTimeDialogBuilder host. A listener of the other type for a given mode throws
 * ClassCastException.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import java.util.GregorianCalendar;

public final class TimeSetListener4 implements TimePickerDialog.OnTimeSetListener {
    /**
     * Used only as scratch. Each branch overwrites its hour, minute and second, and its date
     * fields stay untouched.
     */
    public final GregorianCalendar calendar;
    public final EditText text;
    public final View view;

    public final View.OnClickListener listener;
    /**
     * 0 to 3 write into sleepData; 4, 5, 6 and any other value write a dialog builder field.
     */
    public final int mode;

    public TimeSetListener4(View.OnClickListener listener2, GregorianCalendar calendar, EditText editText, View view, int mode) {
        this.mode = mode;

        this.calendar = calendar;
        this.text = editText;
        this.view = view;
        this.listener = listener2;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        switch (this.mode) {
            case 0:
                // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. Seconds are
                // cleared so only hour and minute count.
                this.calendar.set(11, i);
                this.calendar.set(12, i2);
                this.calendar.set(13, 0);
                // Example: the picker gives 1:45, so 1 * 60 + 45 = 105 minutes. Hours 0 to 23 keep
                // the result between 0 and 1439.
                i2 = (this.calendar.get(11) * 60) + this.calendar.get(12);
                SleepStageTimeClickListener clickListener = (SleepStageTimeClickListener) this.listener;
                clickListener.host.sleepData.setTotalNREM(i2);
                this.text.setText(String.valueOf(UiFormatter.formatDurationShort(clickListener.host.sleepData.getTotalDeep(), clickListener.host.getContext())));
                // Recomputed after the setter, so the total includes the value just set.
                clickListener.host.sleepData.calcTotalMinutes();
                return;
            case 1:
                this.calendar.set(11, i);
                this.calendar.set(12, i2);
                this.calendar.set(13, 0);
                i2 = (this.calendar.get(11) * 60) + this.calendar.get(12);
                clickListener = (SleepStageTimeClickListener) this.listener;
                clickListener.host.sleepData.setTotalREMMinutes(i2);
                // The text is set from a value read back from sleepData, not from the picked
                // minutes.
                this.text.setText(String.valueOf(UiFormatter.formatDurationShort(clickListener.host.sleepData.getTotalREMMinutes(), clickListener.host.getContext())));
                clickListener.host.sleepData.calcTotalMinutes();
                return;
            case 2:
                this.calendar.set(11, i);
                this.calendar.set(12, i2);
                this.calendar.set(13, 0);
                i2 = (this.calendar.get(11) * 60) + this.calendar.get(12);
                clickListener = (SleepStageTimeClickListener) this.listener;
                clickListener.host.sleepData.setTotalREM(i2);
                this.text.setText(String.valueOf(UiFormatter.formatDurationShort(clickListener.host.sleepData.getTotalLight(), clickListener.host.getContext())));
                clickListener.host.sleepData.calcTotalMinutes();
                return;
            case 3:
                this.calendar.set(11, i);
                this.calendar.set(12, i2);
                this.calendar.set(13, 0);
                i2 = (this.calendar.get(11) * 60) + this.calendar.get(12);
                clickListener = (SleepStageTimeClickListener) this.listener;
                clickListener.host.sleepData.setAwake(i2);
                this.text.setText(UiFormatter.formatDurationShort(clickListener.host.sleepData.getAwake(), clickListener.host.getContext()));
                clickListener.host.sleepData.calcTotalMinutes();
                return;
            // Builder modes store raw minutes and format the picked value directly. Nothing
            // recomputes a total here.
            case 4:
                this.calendar.set(11, i);
                this.calendar.set(12, i2);
                this.calendar.set(13, 0);
                TimePickerClickListener2 timePickerClickListener2 = (TimePickerClickListener2) this.listener;
                i2 = (this.calendar.get(11) * 60) + this.calendar.get(12);
                SleepTimeDialogBuilder sleepTimeDialogBuilder = timePickerClickListener2.host;
                sleepTimeDialogBuilder.deepMinutes = i2;
                this.text.setText(UiFormatter.formatDurationShort(i2, sleepTimeDialogBuilder.getContext()));
                return;
            case 5:
                this.calendar.set(11, i);
                this.calendar.set(12, i2);
                this.calendar.set(13, 0);
                TimePickerClickListener2 timePickerClickListener22 = (TimePickerClickListener2) this.listener;
                i2 = (this.calendar.get(11) * 60) + this.calendar.get(12);
                SleepTimeDialogBuilder sleepTimeDialogBuilder2 = timePickerClickListener22.host;
                sleepTimeDialogBuilder2.remMinutes = i2;
                this.text.setText(UiFormatter.formatDurationShort(i2, sleepTimeDialogBuilder2.getContext()));
                return;
            case 6:
                this.calendar.set(11, i);
                this.calendar.set(12, i2);
                this.calendar.set(13, 0);
                TimePickerClickListener2 timePickerClickListener23 = (TimePickerClickListener2) this.listener;
                i2 = (this.calendar.get(11) * 60) + this.calendar.get(12);
                SleepTimeDialogBuilder sleepTimeDialogBuilder3 = timePickerClickListener23.host;
                sleepTimeDialogBuilder3.lightMinutes = i2;
                this.text.setText(UiFormatter.formatDurationShort(i2, sleepTimeDialogBuilder3.getContext()));
                return;
            // Any mode outside 0 to 6 stores awake minutes.
            default:
                this.calendar.set(11, i);
                this.calendar.set(12, i2);
                this.calendar.set(13, 0);
                TimePickerClickListener2 timePickerClickListener24 = (TimePickerClickListener2) this.listener;
                i2 = (this.calendar.get(11) * 60) + this.calendar.get(12);
                SleepTimeDialogBuilder sleepTimeDialogBuilder4 = timePickerClickListener24.host;
                sleepTimeDialogBuilder4.awakeMinutes = i2;
                this.text.setText(UiFormatter.formatDurationShort(i2, sleepTimeDialogBuilder4.getContext()));
                return;
        }
    }
}
