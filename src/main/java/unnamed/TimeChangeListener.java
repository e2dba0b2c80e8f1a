/*
 * TimePicker listener that copies each picked hour and minute into its dialog. Mode 0 treats the
 * dialog as a DateRangeDialog and sets its start or end time depending on the selected field. Any
 * other mode writes the values directly into a ConfirmDialog's hourOfDay and minuteOfHour.
 */
package unnamed;

import android.app.Dialog;
import android.widget.TimePicker;

public final class TimeChangeListener implements TimePicker.OnTimeChangedListener {

    public final int mode;
    public final Dialog dialog;

    public TimeChangeListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, final int n, final int n2) {
        switch (mode) {
            case 0: {
                final Dialog dialog = this.dialog;
                final DateRangeDialog dateRangeDialog = (DateRangeDialog) dialog;
                // selectedField 1 selects the start time, and any other value sets the end time.
                if (dateRangeDialog.selectedField == 1) {
                    dateRangeDialog.setStartTime(n, n2);
                    return;
                } else {
                    dateRangeDialog.setEndTime(n, n2);
                    return;
                }
            }
            default: {
                final ConfirmDialog dateTimePickerDialog = (ConfirmDialog) dialog;
                dateTimePickerDialog.hourOfDay = n;
                dateTimePickerDialog.minuteOfHour = n2;
                return;
            }
        }
    }
}
