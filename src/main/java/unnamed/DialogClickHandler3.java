/*
 * Handles a dialog button in the incoming-call settings screen. Mode 0 closes the activity without
 * saving, and any other mode saves the settings first and then closes it. The clicked button index
 * is not used.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV2Activity;

public final class DialogClickHandler3 implements DialogInterface.OnClickListener {
    public final int mode;
    public final AppIncomingCallSettingsV2Activity activity;

    public DialogClickHandler3(AppIncomingCallSettingsV2Activity appIncomingCallSettingsV2Activity, int mode) {
        this.mode = mode;
        this.activity = appIncomingCallSettingsV2Activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        AppIncomingCallSettingsV2Activity appIncomingCallSettingsV2Activity = this.activity;
        switch (mode) {
            case 0:
                appIncomingCallSettingsV2Activity.finish();
                return;
            default:
                // Saving comes before finish so the settings are stored before the activity goes
                // away.
                appIncomingCallSettingsV2Activity.saveSettings();
                appIncomingCallSettingsV2Activity.finish();
                return;
        }
    }
}
