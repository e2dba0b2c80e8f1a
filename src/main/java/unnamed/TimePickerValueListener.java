/*
 * Copies a number picker's new value into the hour, minute or second of a TimePicker and refreshes
 * it. pickerIndex 0 is hours, 1 is minutes and anything else is seconds.
 */
package unnamed;

import android.widget.NumberPicker;

import com.mc.miband1.ui.timepickermc.TimePicker;

public final class TimePickerValueListener implements NumberPicker.OnValueChangeListener {
    public final int pickerIndex;
    public final TimePicker timePicker;

    public TimePickerValueListener(TimePicker timePicker, int pickerIndex) {
        this.pickerIndex = pickerIndex;
        this.timePicker = timePicker;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (pickerIndex) {
            case 0:
                timePicker.hour = newVal;
                // In 12-hour mode the shown hour becomes a 0 to 23 hour: 12 turns into 0, then 12
                // is added for PM. So 12 AM gives 0, 12 PM gives 12 and 3 PM gives 15.
                if (!timePicker.is24Hour) {
                    int currentHour = timePicker.hour;
                    if (currentHour == 12) {
                        timePicker.hour = 0;
                        currentHour = 0;
                    }
                    if (!timePicker.isAm) {
                        timePicker.hour = currentHour + 12;
                    }
                }
                timePicker.updateTime();
                return;
            case 1:
                timePicker.minute = newVal;
                timePicker.updateTime();
                return;
            default:
                timePicker.second = newVal;
                timePicker.updateTime();
                return;
        }
    }
}
