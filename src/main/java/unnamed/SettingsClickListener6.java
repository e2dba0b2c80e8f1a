/*
 * Handles clicks on an AppSettingsZeppOSActivity screen, with kind fixed at construction choosing
 * one of three actions. Kind 0 opens the vibration editor, kind 1 offers a choice of four options,
 * and any other kind opens the icon picker. The editor and the picker are started for a result, so
 * what they return reaches the activity under request codes 10084 and 10063.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.appsettings.AppSettingsZeppOSActivity;
import com.mc.miband1.ui.appsettings.IconUPickerActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;

public final class SettingsClickListener6 implements View.OnClickListener {
    public final int kind;
    public final AppSettingsZeppOSActivity activity;

    public SettingsClickListener6(AppSettingsZeppOSActivity appSettingsZeppOSActivity, int kind) {
        this.kind = kind;
        this.activity = appSettingsZeppOSActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AppSettingsZeppOSActivity appSettingsZeppOSActivity = this.activity;
        switch (i) {
            case 0:
                Intent intent = AppUtils2.createIntent(appSettingsZeppOSActivity, CustomVibrationBandActivity.class);
                // The band vibration is not placed in the Intent itself. It is handed to
                // putTransientObject, and only the value that call returns travels as the
                // customVibration extra.
                intent.putExtra("customVibration", UserPreferences.getInstance(appSettingsZeppOSActivity.getApplicationContext()).putTransientObject(appSettingsZeppOSActivity.app.getBandVibration()));
                appSettingsZeppOSActivity.startActivityForResult(intent, 10084);
                return;
            case 1:
                // When isDarkTheme is false, the choice dialog is skipped: the auth key dialog is
                // shown and the settings activity closes.
                if (!appSettingsZeppOSActivity.isDarkTheme) {
                    MiFitConflictHelper.showAuthKeyDialog(appSettingsZeppOSActivity, null);
                    appSettingsZeppOSActivity.finish();
                    return;
                }
                // Falls back to "Default" when the first label can't be read.
                String defaultLabel = "Default";
                try {
                    defaultLabel = appSettingsZeppOSActivity.getResources().getStringArray(R.array.sleep_parser_level)[0];
                } catch (Exception e) {
                }
                // Options appear in this order: default label, gallery, custom title, only
                // vibrate. The selection is handled by a SettingsChangeListener built from this
                // listener with kind 1.
                UiHelper.showSingleChoiceDialog(appSettingsZeppOSActivity, appSettingsZeppOSActivity.getString(R.string.choose), new CharSequence[]{defaultLabel, appSettingsZeppOSActivity.getString(R.string.gallery), appSettingsZeppOSActivity.getString(R.string.app_custom_title), appSettingsZeppOSActivity.getString(R.string.only_vibrate)}, new SettingsChangeListener(this, 1));
                return;
            default:
                // Any kind other than 0 or 1 reaches this branch.
                appSettingsZeppOSActivity.startActivityForResult(new Intent(appSettingsZeppOSActivity, IconUPickerActivity.class), 10063);
                return;
        }
    }
}
