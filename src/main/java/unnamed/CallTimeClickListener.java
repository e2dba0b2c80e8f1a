/*
 * Opens a time picker on the incoming-call settings screen when its view is clicked, editing
 * either the start or the end of the activity's configured period depending on mode. The picker
 * starts at that period's current hour and minute and uses the 24-hour flag given at construction.
 * The chosen time goes to a TimeSetListener2 that holds this listener and a code.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV2Activity;

import java.util.Calendar;

public final class CallTimeClickListener implements View.OnClickListener {
    /**
     * 0 selects the start-time picker; every other value selects the end-time picker.
     */
    public final int mode;
    public final boolean use24Hour;
    public final AppIncomingCallSettingsV2Activity activity;

    public CallTimeClickListener(AppIncomingCallSettingsV2Activity activity, boolean use24Hour, int mode) {
        this.mode = mode;
        this.use24Hour = use24Hour;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // Code 4 goes with the start-time picker and 5 with the end-time picker; keep them
                // paired.
                TimePickerDialog to = new TimePickerDialog(activity,
                        R.style.DialogDefaultTheme, new TimeSetListener2(this, 4),
                        activity.settings.getStartPeriod().get(Calendar.HOUR_OF_DAY),
                        activity.settings.getStartPeriod().get(Calendar.MINUTE),
                        use24Hour);
                to.show();
                break;
            // Any mode other than 0 lands here, so an unexpected value still edits the end time.
            default:
                TimePickerDialog from = new TimePickerDialog(activity,
                        R.style.DialogDefaultTheme, new TimeSetListener2(this, 5),
                        activity.settings.getEndPeriod().get(Calendar.HOUR_OF_DAY),
                        activity.settings.getEndPeriod().get(Calendar.MINUTE),
                        use24Hour);
                from.show();
        }
    }
}
