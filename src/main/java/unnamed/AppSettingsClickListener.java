/*
 * Handles clicks on the settings activity's buttons, where the kind fixed at construction picks
 * the action. Kinds 1, 2, 3 and 5 show a hint text through UiHelper, and kind 4 opens the firmware
 * update screen. Kind 0 opens the vibration editor and every other kind opens the icon picker;
 * both start the screen for a result, so the answer comes back to the activity under its request
 * code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;
import com.mc.miband1.ui.appsettings.IconUPickerActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

/**
 * Click handler for the buttons of the settings activity, with kind choosing the button.
 */
public final class AppSettingsClickListener implements View.OnClickListener {

    public final int kind;
    public final AppSettingsV2Activity activity;

    public AppSettingsClickListener(AppSettingsV2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any kind outside 0 to 5 reaches the default branch, so an unexpected kind opens the icon
        // picker rather than failing.
        switch (kind) {
            case 0:
                // The band vibration of the rule is opened in the vibration editor; its result
                // comes back with request code 10084.
                Intent intent = new Intent(activity, CustomVibrationBandActivity.class);
                // The extra holds what putTransientObject returns for the rule's vibration, under
                // the key customVibration, rather than the vibration object itself.
                intent.putExtra("customVibration", UserPreferences.getInstance(activity.getApplicationContext()).putTransientObject(activity.app.getBandVibration()));
                activity.startActivityForResult(intent, 10084);
                // Each case returns, so control never reaches the icon picker launch in the
                // default branch.
                return;
            case 1:
                UiHelper.showNotice(activity, activity.getString(R.string.app_settings_display_privacy_hint));
                return;
            case 2:
                UiHelper.showNotice(activity, activity.getString(R.string.app_settings_display_picture_hint));
                return;
            case 3:
                UiHelper.showNotice(activity, activity.getString(R.string.transliteration_hint));
                return;
            case 4:
                activity.startActivity(new Intent(activity, UpdateFirmwareActivity.class));
                return;
            case 5:
                UiHelper.showNotice(activity, activity.getString(R.string.display_text_firmware_warning));
                return;
            default:
                // The chosen icon comes back with request code 10063.
                activity.startActivityForResult(new Intent(activity, IconUPickerActivity.class), 10063);
        }
    }
}
