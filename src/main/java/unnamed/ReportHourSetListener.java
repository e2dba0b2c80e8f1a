package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.mc.miband1.ui.sleep.SleepReportActivity;

/**
 * Stores the hour picked for the sleep report window, the start hour for kind 0 and the end hour
 * otherwise, and reloads the report. Minutes are not used.
 */
public final class ReportHourSetListener implements TimePickerDialog.OnTimeSetListener {
    public final SleepReportActivity activity;
    public final int kind;

    public ReportHourSetListener(SleepReportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        SleepReportActivity activity = this.activity;
        if (kind == 0) {
            activity.startHour = hourOfDay;
            PreferenceStore.putInt(activity.getApplicationContext(), hourOfDay, "sleepReportStartHour");
        } else {
            activity.endHour = hourOfDay;
            PreferenceStore.putInt(activity.getApplicationContext(), hourOfDay, "sleepReportEndHour");
        }
        activity.reloadSleepData();
    }
}
