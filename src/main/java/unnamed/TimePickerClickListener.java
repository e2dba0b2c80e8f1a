/*
 * Click handler that opens a time picker for an app setting's period. Mode 0 edits the start
 * period and any other mode the end period, each prefilled with hour and minute from the stored
 * period. The dialog uses 24-hour form when is24Hour is set and the default dialog theme. The
 * picked time goes to a TimeSetListener built with code 0 or 1, this handler and the formatter. A
 * new dialog and listener are made on every click, so each picker opens on the values stored at
 * that moment.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;

import com.mc.amazfit1.R;

import java.text.SimpleDateFormat;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final AppSettingsBaseActivity host;
    public final boolean is24Hour;
    public final SimpleDateFormat format;

    public TimePickerClickListener(AppSettingsBaseActivity appSettingsBaseActivity, SimpleDateFormat simpleDateFormat, boolean is24Hour, int mode) {
        this.mode = mode;
        this.host = appSettingsBaseActivity;
        this.is24Hour = is24Hour;
        this.format = simpleDateFormat;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        SimpleDateFormat simpleDateFormat = this.format;
        switch (mode) {
            case 0:
                TimeSetListener timeSetListener = new TimeSetListener(0, this, simpleDateFormat);
                AppSettingsBaseActivity appSettingsBaseActivity = this.host;
                new TimePickerDialog(appSettingsBaseActivity, R.style.DialogDefaultTheme, timeSetListener, appSettingsBaseActivity.app.getStartPeriod().get(11), appSettingsBaseActivity.app.getStartPeriod().get(12), this.is24Hour).show();
                break;
            default:
                TimeSetListener timeSetListener2 = new TimeSetListener(1, this, simpleDateFormat);
                AppSettingsBaseActivity appSettingsBaseActivity2 = this.host;
                new TimePickerDialog(appSettingsBaseActivity2, R.style.DialogDefaultTheme, timeSetListener2, appSettingsBaseActivity2.app.getEndPeriod().get(11), appSettingsBaseActivity2.app.getEndPeriod().get(12), this.is24Hour).show();
                break;
        }
    }
}
