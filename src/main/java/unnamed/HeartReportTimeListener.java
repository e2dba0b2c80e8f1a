/*
 * Receives the time chosen in a picker dialog and applies it to a heart report activity as its
 * start or end hour. The hour is stored on the activity, saved as an int preference, and then the
 * report is reloaded, so it reflects the new range.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import com.mc.miband1.ui.heartmonitor.HeartReportActivity;

public final class HeartReportTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final int hourType;
    public final HeartReportActivity activity;

    public HeartReportTimeListener(HeartReportActivity heartReportActivity, int hourType) {
        this.hourType = hourType;
        this.activity = heartReportActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        int type = this.hourType;
        HeartReportActivity heartReportActivity = this.activity;
        // Type 0 sets the start hour, and any other value sets the end hour; the chosen minute is
        // not used.
        switch (type) {
            case 0: {
                heartReportActivity.startHour = hourOfDay;
                PreferenceStore preferenceStore = PreferenceStore.instance;
                Context applicationContext = heartReportActivity.getApplicationContext();
                preferenceStore.getClass();
                // The preference is written before loadReport, so the saved value already matches
                // the activity when the report reloads.
                PreferenceStore.putInt(applicationContext, hourOfDay, "heartReportStartHour");
                heartReportActivity.loadReport();
                return;
            }
            default: {
                heartReportActivity.endHour = hourOfDay;
                PreferenceStore preferenceStore = PreferenceStore.instance;
                Context applicationContext = heartReportActivity.getApplicationContext();
                preferenceStore.getClass();
                PreferenceStore.putInt(applicationContext, hourOfDay, "heartReportEndHour");
                heartReportActivity.loadReport();
                return;
            }
        }
    }
}
