/*
 * Switch listener for MapsSettingsFragment2, where mode picks which preference a toggle writes.
 * Each branch loads UserPreferences from the fragment's context, sets one value, saves it, then
 * does any follow-up work. That work is a TTS data check, a view refresh, a DeviceChecker test, or
 * for mode 3 a chain of warnings and setup. Any mode other than 0 to 3 writes the setting for
 * disabling other notifications.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.AppDataUtils;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;
import com.mc.miband1.ui.settings.SettingsActivity;

public final class PreferenceToggleListener2 implements CompoundButton.OnCheckedChangeListener {

    /**
     * Fixed at construction; one listener instance always writes the same preference.
     */
    public final int mode;
    public final MapsSettingsFragment2 fragment;

    public PreferenceToggleListener2(MapsSettingsFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int currentMode = this.mode;
        MapsSettingsFragment2 fragment = this.fragment;

        switch (currentMode) {
            case 0: {
                UserPreferences prefs = UserPreferences.getInstance(fragment.getContext());
                prefs.setOsmTTS(checked);
                // Every branch saves right after setting, so the change persists even if later
                // follow-up steps throw.
                prefs.savePreferences(fragment.getContext());
                if (checked) {
                    TtsManager ttsEngine = TtsManager.instance;
                    // TTS data is checked only when the option is switched on, using the
                    // fragment's activity.
                    TtsManager.checkTtsData(fragment.getActivity());
                }
                break;
            }
            case 1: {
                UserPreferences prefs = UserPreferences.getInstance(fragment.getContext());
                prefs.setOsmKeepScreenOn(checked);
                prefs.savePreferences(fragment.getContext());
                // The root view is refreshed at once so that views depending on keep-screen-on
                // show or hide to match.
                fragment.updateRemindModeVisibility(fragment.rootView);
                break;
            }
            case 2: {
                UserPreferences prefs = UserPreferences.getInstance(fragment.getContext());
                prefs.setOsmEnable(checked);
                prefs.savePreferences(fragment.getContext());
                // The preference is saved before this test, so it stays enabled even when
                // DeviceChecker's result differs from expectedCode(0x4C) and the dialog is shown.
                if (checked && new DeviceChecker().verify(fragment.getContext()) != DeviceChecker.expectedCode(0x4C)) {
                    LicenseChecker2.getInstance().showLicenseRequiredDialog(fragment.getActivity());
                }
                break;
            }
            case 3: {
                UserPreferences prefs = UserPreferences.getInstance(fragment.getContext());
                prefs.setOsmShowPicture(checked);
                prefs.savePreferences(fragment.getContext());
                if (checked) {
                    // The settings refresh runs only once AppDataUtils reports setup as complete.
                    if (AppDataUtils.isSetupComplete(fragment.getContext())) {
                        fragment.refreshSettings();
                    }
                    BandUtils.showWatchfaceWarning(fragment.getContext());
                    BleScanManager scanManager = BleScanManager.INSTANCE;
                    // Without LE PHY support, as reported by BleScanManager, a slow-transfer
                    // warning from AppSettingsV2Activity is also shown.
                    if (!BleScanManager.hasLePhySupport(fragment.getContext(), false)) {
                        AppSettingsV2Activity.showSlowTransferWarning(fragment.getContext());
                    }
                    // Resource preparation receives a TileCacheTrimTask built with 12.
                    ResourceUtils.prepareResources(fragment.getContext(), new TileCacheTrimTask(12));
                    String gearType = RandomTokens.TOKEN;
                    // This notice appears unless the slow-transfer warning has been disabled in
                    // preferences; its button uses CancelClickListener(22).
                    if (!prefs.isSlowWarningDisabled()) {
                        new MaterialAlertDialogBuilder(fragment.getContext())
                                .setTitle(fragment.getString(R.string.notice_alert_title))
                                .setMessage(fragment.getString(R.string.band_picture_slow_warning))
                                .setPositiveButton(fragment.getString(android.R.string.yes), new CancelClickListener(22))
                                .show();
                    }
                    // Without the foreground service, SettingsActivity is opened with the
                    // enableForegroundMode extra set to true.
                    if (!prefs.getForegroundService()) {
                        Intent intent = new Intent(fragment.getContext(), SettingsActivity.class);
                        intent.putExtra("enableForegroundMode", true);
                        fragment.startActivity(intent);
                    }
                }
                break;
            }
            default: {
                UserPreferences prefs = UserPreferences.getInstance(fragment.getContext());
                prefs.setOsmDisableOtherNotifications(checked);
                prefs.savePreferences(fragment.getContext());
                break;
            }
        }
    }
}
