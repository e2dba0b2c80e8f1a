package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

/**
 * A button of the firmware font alert of the app settings screen: OK (code 1) records that the
 * alert was seen (the firmwareFontAlert flag it is shown by), the tutorial button (code 0) opens
 * the firmware update screen, as the screen's own tutorial button does. Both close the alert.
 */
public final class FirmwareAlertClickListener implements DialogInterface.OnClickListener {
    public final AppSettingsSwitchListener owner;
    public final int code;

    public FirmwareAlertClickListener(AppSettingsSwitchListener owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppSettingsV2Activity activity = owner.activity;
        if (code == 1) {
            PreferenceStore.putBoolean(activity.getApplicationContext(), "firmwareFontAlert", true);
        } else {
            activity.startActivity(new Intent(activity, UpdateFirmwareActivity.class));
        }
        dialog.dismiss();
    }
}
