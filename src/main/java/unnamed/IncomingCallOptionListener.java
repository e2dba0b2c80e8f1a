/*
 * Click handler for the incoming-call settings screen, where an action code chosen at construction
 * decides what a click does. Codes 0 and 1 close the screen with result codes 10085 and 10060.
 * Code 2 opens the custom vibration editor and waits for result 10084. Code 3 opens the system
 * Bluetooth settings and closes the screen, and any other code shows a notice dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV2Activity;

public final class IncomingCallOptionListener implements View.OnClickListener {
    /**
     * This is fixed per instance, so a separate listener is needed for each button behaviour.
     */
    public final int action;
    public final AppIncomingCallSettingsV2Activity activity;

    public IncomingCallOptionListener(AppIncomingCallSettingsV2Activity appIncomingCallSettingsV2Activity, int i) {
        this.action = i;
        this.activity = appIncomingCallSettingsV2Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppIncomingCallSettingsV2Activity appIncomingCallSettingsV2Activity = this.activity;
                // The intent returned with the result is built from the same digits as the result
                // code, here "10085" for 10085.
                appIncomingCallSettingsV2Activity.setResult(10085, AppUtils2.createIntent("10085"));
                appIncomingCallSettingsV2Activity.finish();
                return;
            case 1:
                AppIncomingCallSettingsV2Activity appIncomingCallSettingsV2Activity2 = this.activity;
                appIncomingCallSettingsV2Activity2.setResult(10060, AppUtils2.createIntent("10060"));
                appIncomingCallSettingsV2Activity2.finish();
                return;
            case 2:
                AppIncomingCallSettingsV2Activity appIncomingCallSettingsV2Activity3 = this.activity;
                Intent intent = AppUtils2.createIntent(appIncomingCallSettingsV2Activity3, CustomVibrationBandActivity.class);
                // The extra carries whatever putTransientObject returns for the default
                // incoming-call vibration, not the vibration object itself.
                intent.putExtra("customVibration", UserPreferences.getInstance(appIncomingCallSettingsV2Activity3.getApplicationContext()).putTransientObject(UserPreferences.getInstance(appIncomingCallSettingsV2Activity3.getApplicationContext()).getIncomingCallDefaultVibration()));
                // Request code 10084 lets the activity tell this editor's reply apart when results
                // come back.
                appIncomingCallSettingsV2Activity3.startActivityForResult(intent, 10084);
                return;
            case 3:
                AppIncomingCallSettingsV2Activity appIncomingCallSettingsV2Activity4 = this.activity;
                appIncomingCallSettingsV2Activity4.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                // The Bluetooth settings screen is started before finish, so it appears in place
                // of this one.
                appIncomingCallSettingsV2Activity4.finish();
                return;
            default:
                AppIncomingCallSettingsV2Activity appIncomingCallSettingsV2Activity5 = this.activity;
                // Both buttons reuse SettingsDialogClickListener3 with this listener as owner,
                // told apart by code 1 for force mode and code 0 for the tutorial. The message
                // joins two strings with a blank line between them.
                new MaterialAlertDialogBuilder(appIncomingCallSettingsV2Activity5).setMessage(appIncomingCallSettingsV2Activity5.getString(R.string.firmware_v2_text_version_notice) + "\n\n" + appIncomingCallSettingsV2Activity5.getString(R.string.firmware_v2_text_force_hint)).setTitle(appIncomingCallSettingsV2Activity5.getString(R.string.notice_alert_title)).setNeutralButton(appIncomingCallSettingsV2Activity5.getString(R.string.enable_force_mode), new SettingsDialogClickListener3(this, 1)).setPositiveButton(appIncomingCallSettingsV2Activity5.getString(R.string.open_tutorial), new SettingsDialogClickListener3(this, 0)).create().show();
                return;
        }
    }
}
