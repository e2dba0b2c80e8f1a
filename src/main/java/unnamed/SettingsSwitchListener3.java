/*
 * Handles checked changes for several switches on the band settings screen, and actionId, fixed at
 * construction, picks what a toggle does. Some cases only flag a change or refresh dependent
 * options. Others show notices or dialogs when a feature is switched on, and the default case
 * shows or hides the silent-mode settings.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.BandSettingsActivity;

public final class SettingsSwitchListener3 implements CompoundButton.OnCheckedChangeListener {
    public final BandSettingsActivity activity;
    public final int actionId;

    public SettingsSwitchListener3(BandSettingsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (actionId) {
            case 0:
            // Both ids only set the activity's settingsChanged flag.
            case 1:
                activity.settingsChanged = true;
            break;
            case 2: {
                Context context = activity;
                final UserPreferences userPreferences = UserPreferences.getInstance(context.getApplicationContext());
                // Only switching on opens the code dialog, and switching off does nothing here.
                if (isChecked) {
                    String title = context.getString(R.string.settings_band_pwd_lock);
                    int defaultPassword = 0;
                    try {
                        // A stored code that is not a number leaves the dialog prefilled with 0.
                        defaultPassword = Integer.parseInt(userPreferences.getMiBandPasswordLockCode());
                    } catch (Exception ee) {
                    }
                    int messageId = R.string.settings_band_pwd_lock_format;
                    // Bands with limited preferences, or with weather or band enabled, get the
                    // second message format.
                    if (BandUtils.isLimitedPreferences(userPreferences) || userPreferences.isWeatherOrBandEnabled()) {
                        messageId = R.string.settings_band_pwd_lock_format2;
                    }
                    String message = context.getString(messageId);
                    // The entered number goes to DeferredAction3, built with mode 2, this listener
                    // and the preferences.
                    UiHelper.KIND_24.showNumberInputDialog(context, title, message,
                            defaultPassword, new DeferredAction3(2, this, userPreferences));
                }
            }
            break;
            case 3: {
                // Options are refreshed on both on and off. The unsupported notice appears only
                // when switching on and isPopOrBipUBand is true.
                activity.updateBandFeatureOptions();
                if (isChecked) {
                    UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                    if (userPreferences.isPopOrBipUBand())
                        UiHelper.showNotice(activity, activity.getString(R.string.band_feature_not_supported));
                }
            }
            break;
            case 4: {
                // Shows the same notice as case 3 but does not refresh options.
                if (isChecked) {
                    UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                    if (userPreferences.isPopOrBipUBand())
                        UiHelper.showNotice(activity, activity.getString(R.string.band_feature_not_supported));
                }
            }
            break;
            case 5: {
                activity.updateOptionStates();
            }
            break;
            case 6: {
                activity.updateFirmwareOptions();
                // Switching on always shows the firmware-not-supported alert, after the firmware
                // options update.
                if (isChecked) {
                    UserPreferences.getInstance(activity.getApplicationContext());
                    new MaterialAlertDialogBuilder(activity)
                            .setTitle(activity.getString(R.string.notice_alert_title))
                            .setMessage(activity.getString(R.string.alert_firmware_not_supported))
                            .setPositiveButton(activity.getString(android.R.string.ok), new DialogCancelListener2(22))
                            .show();
                }
            }
            break;
            case 7: {
                final UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                // Runs on every toggle whatever isChecked is, and alerts only when the comparison
                // puts the firmware below 1.2.4.10.
                if (userPreferences.isAmazfitCorOrBand() && ColorMath.compareFirmwareVersion(userPreferences, "1.2.4.10") < 0) {
                    new MaterialAlertDialogBuilder(activity)
                            .setTitle(activity.getString(R.string.notice_alert_title))
                            .setMessage(R.string.firmware_v2_text_version_need).setCancelable(false)
                            .setPositiveButton(android.R.string.ok, new DialogCancelListener2(23))
                            .show();
                }
            }
            break;
            default: {
                // Reads the silent switch itself rather than isChecked, and a missing switch
                // leaves the visibility unchanged.
                CompoundButton switchSilentEnabled = activity.findViewById(R.id.switchSilentEnabled);
                if (switchSilentEnabled != null) {
                    activity.findViewById(R.id.relativeSilentSettings).setVisibility(switchSilentEnabled.isChecked() ? View.VISIBLE : View.GONE);
                }
            }
            break;
        }
    }
}
