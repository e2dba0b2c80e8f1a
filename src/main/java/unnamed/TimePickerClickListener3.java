/*
 * Click listener for the incoming-call settings screen that opens a time picker in the dialog
 * theme, filled in from the stored start or end period and using the given 24-hour setting. mode
 * chooses the period, and the TimeSetListener2 it creates gets the matching tag.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsActivity;

public final class TimePickerClickListener3 implements View.OnClickListener {
    public final AppIncomingCallSettingsActivity activity;
    public final boolean is24Hour;
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 edits the start period with listener tag 0; every other mode falls through to the
        // end period with tag 1.
        switch (this.mode) {
            case 0:
                new TimePickerDialog(this.activity, R.style.DialogDefaultTheme, new TimeSetListener2(this, 0), this.activity.settings.getStartPeriod().get(11), this.activity.settings.getStartPeriod().get(12), this.is24Hour).show();
                return;
            default:
                new TimePickerDialog(this.activity, R.style.DialogDefaultTheme, new TimeSetListener2(this, 1), this.activity.settings.getEndPeriod().get(11), this.activity.settings.getEndPeriod().get(12), this.is24Hour).show();
                return;
        }
    }

    public TimePickerClickListener3(AppIncomingCallSettingsActivity appIncomingCallSettingsActivity, boolean is24Hour, int mode) {
        this.mode = mode;
        this.is24Hour = is24Hour;
        this.activity = appIncomingCallSettingsActivity;
    }
}
