/*
 * Opens a time picker for the start or end of the incoming-call profile's period. Each click reads
 * the current time from the profile, so the picker always opens on the saved value. The picked
 * time goes back through TimeSetListener2, which gets mode 2 for the start and mode 3 for the end,
 * and the clock style follows is24Hour.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsPaceActivity;

public final class TimePickerClickListener7 implements View.OnClickListener {
    public final int mode;
    /**
     * Passed straight to TimePickerDialog to choose between the 24-hour and AM/PM clock.
     */
    public final boolean is24Hour;
    public final AppIncomingCallSettingsPaceActivity activity;

    public TimePickerClickListener7(AppIncomingCallSettingsPaceActivity appIncomingCallSettingsPaceActivity, boolean z, int i) {
        this.mode = i;
        this.is24Hour = z;
        this.activity = appIncomingCallSettingsPaceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 edits the start of the period and any other mode edits its end.
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE.
        switch (this.mode) {
            case 0:
                // A new dialog and a new listener are built on each click, so nothing is carried
                // over from an earlier pick.
                new TimePickerDialog(this.activity, R.style.DialogDefaultTheme, new TimeSetListener2(this, 2), this.activity.profile.getStartPeriod().get(11), this.activity.profile.getStartPeriod().get(12), this.is24Hour).show();
                return;
            default:
                new TimePickerDialog(this.activity, R.style.DialogDefaultTheme, new TimeSetListener2(this, 3), this.activity.profile.getEndPeriod().get(11), this.activity.profile.getEndPeriod().get(12), this.is24Hour).show();
                return;
        }
    }
}
