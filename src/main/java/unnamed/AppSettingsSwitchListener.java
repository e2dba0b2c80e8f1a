/*
 * Reacts to a settings switch being toggled in the app settings activity. The type given at
 * construction selects one branch, and each branch refreshes the activity views that depend on
 * that switch. Some branches also show a limitation toast, a notice or a dialog, or uncheck a
 * related switch. The activity's views must already exist when the listener fires, because several
 * branches look them up with findViewById.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.AppDataUtils;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;

public final class AppSettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects which switch this instance handles; any value outside 0 to 17 falls to the default
     * branch, which only refreshes the custom icon view.
     */
    public final int type;
    public final AppSettingsV2Activity activity;

    public AppSettingsSwitchListener(AppSettingsV2Activity appSettingsV2Activity, int i) {
        this.type = i;
        this.activity = appSettingsV2Activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // z2 starts true and is cleared below unless the band is a Neo band and the switch was
        // turned on, so the unsupported notice appears only in that case.
        boolean z2 = true;
        AppSettingsV2Activity appSettingsV2Activity = this.activity;
        switch (this.type) {
            case 0:
                appSettingsV2Activity.updateVibrationDefaultVisibility();
                // When the switch is turned on and the limitation toast call returns true, the
                // rest of this branch is skipped; turning the switch off always reaches the checks
                // below.
                if (!z || !BandUtils.postLimitationToast(appSettingsV2Activity, appSettingsV2Activity.getString(R.string.fw_limitation_warning))) {
                    UserPreferences userPreferences = UserPreferences.getInstance(appSettingsV2Activity.getApplicationContext());
                    // This notice depends only on stored preferences, not on z, so it can also
                    // appear when the switch is turned off.
                    if (userPreferences.getWatchNativeCallsMode() != 1 && userPreferences.isWeatherOrBandEnabled()) {
                        UiHelper.showNotice(appSettingsV2Activity, "While paired as Bluetooth audio device (native voice calls), vibration cannot be customized");
                    }
                    if (!userPreferences.isNeoBand() || !z) {
                        z2 = false;
                    }
                    if (z2) {
                        UiHelper.showNotice(appSettingsV2Activity, appSettingsV2Activity.getString(R.string.band_feature_not_supported));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                appSettingsV2Activity.updateCustomVibrationVisibility();
                // Only turning the switch on posts the firmware limitation toast, and its return
                // value is ignored here.
                if (z) {
                    BandUtils.postLimitationToast(appSettingsV2Activity, appSettingsV2Activity.getString(R.string.fw_limitation_warning));
                    return;
                }
                return;
            case 2:
                appSettingsV2Activity.updateCustomVibrationBeforeVisibility();
                if (z) {
                    BandUtils.postLimitationToast(appSettingsV2Activity, appSettingsV2Activity.getString(R.string.fw_limitation_warning));
                    return;
                }
                return;
            case 3:
                int i = AppSettingsV2Activity.DEFAULT_MODE;
                appSettingsV2Activity.updateNumberVisibility();
                return;
            case 4:
                int i2 = AppSettingsV2Activity.DEFAULT_MODE;
                appSettingsV2Activity.updateFirmwareWarning();
                // The action is sent only when the firmware dialog helper returns false.
                if (!MiFitConflictHelper.showFirmwareDialog(appSettingsV2Activity)) {
                    AppUtils2.sendAction(appSettingsV2Activity.getApplicationContext(), "a46fd16a-7a69-4b89-b078-8be710273db0");
                }
                UserPreferences userPreferences2 = UserPreferences.getInstance(appSettingsV2Activity.getApplicationContext());
                PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                Context applicationContext = appSettingsV2Activity.getApplicationContext();
                preferenceStore.getClass();
                // The font warning appears only while the stored firmwareFontAlert flag is false
                // (also its value when absent) and the band passes every model check on this line.
                if (!PreferenceStore.getBoolean(applicationContext, "firmwareFontAlert", false) && userPreferences2.isMiBandVersion6() && !userPreferences2.isAnyAmazfitBand() && !userPreferences2.isAnyBandFeatureSupportedAlt() && !userPreferences2.isBipFamilyBand() && !userPreferences2.isBandWithExtendedFeatures()) {
                    // The dialog cannot be dismissed by back or outside taps; both buttons get a
                    // FirmwareAlertClickListener holding this listener, told apart by 1 for OK and
                    // 0 for the tutorial button.
                    new MaterialAlertDialogBuilder(appSettingsV2Activity).setMessage(appSettingsV2Activity.getString(R.string.display_text_firmware_warning)).setTitle(appSettingsV2Activity.getString(R.string.notice_alert_title)).setCancelable(false).setPositiveButton(android.R.string.ok, new FirmwareAlertClickListener(this, 1)).setNeutralButton(appSettingsV2Activity.getString(R.string.open_tutorial), new FirmwareAlertClickListener(this, 0)).show();
                }
                appSettingsV2Activity.updateCallTextVisibility();
                return;
            case 5:
                int i3 = AppSettingsV2Activity.DEFAULT_MODE;
                appSettingsV2Activity.updateNumberOptions();
                return;
            case 6:
                int i4 = AppSettingsV2Activity.DEFAULT_MODE;
                appSettingsV2Activity.updateFirmwareWarning();
                // The task receives the new checked state and is run directly on this thread
                // rather than handed to an executor.
                new ActionTask3(this, z, 1).run();
                return;
            case 7:
                int i5 = AppSettingsV2Activity.DEFAULT_MODE;
                appSettingsV2Activity.updateBulkDelayVisibility();
                // The bulk and last-notification switches exclude each other: checking this one
                // unchecks the other, and setChecked then fires that switch's own listener.
                CompoundButton compoundButton2 = (CompoundButton) appSettingsV2Activity.findViewById(R.id.switchDisplayLastNotification);
                if (compoundButton.isChecked() && compoundButton2.isChecked()) {
                    compoundButton2.setChecked(false);
                    return;
                }
                return;
            case 8:
                // Nothing happens unless the switch was turned on and the limitation toast call
                // returns false.
                if (z && !BandUtils.postLimitationToast(appSettingsV2Activity, appSettingsV2Activity.getString(R.string.fw_limitation_warning))) {
                    // Once setup is complete, turning this on unchecks the picture switch and
                    // opens the watchface dialog.
                    if (AppDataUtils.isSetupComplete(appSettingsV2Activity.getApplicationContext())) {
                        ((CompoundButton) appSettingsV2Activity.findViewById(R.id.switchDisplayPicture)).setChecked(false);
                        AppSettingsV2Activity.showWatchfaceDialog(appSettingsV2Activity);
                    }
                    BleScanManager bleScanManager = BleScanManager.INSTANCE;
                    // Without LE PHY support, a slow transfer warning follows; this check runs
                    // whether or not setup is complete.
                    if (!BleScanManager.hasLePhySupport(appSettingsV2Activity, false)) {
                        AppSettingsV2Activity.showSlowTransferWarning(appSettingsV2Activity);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                int i6 = AppSettingsV2Activity.DEFAULT_MODE;
                appSettingsV2Activity.updateLastNotificationOptions();
                // Mirror of the bulk branch: checking this switch unchecks the bulk-notification
                // switch.
                CompoundButton compoundButton3 = (CompoundButton) appSettingsV2Activity.findViewById(R.id.switchDisplayBulkNotification);
                if (compoundButton.isChecked() && compoundButton3.isChecked()) {
                    compoundButton3.setChecked(false);
                    return;
                }
                return;
            case 10:
                // Turning this off also clears the contact-name-only checkbox before the container
                // is refreshed.
                if (!z) {
                    ((CompoundButton) appSettingsV2Activity.findViewById(R.id.checkBoxDisplayNotificationContactNameOnly)).setChecked(false);
                }
                int i7 = AppSettingsV2Activity.DEFAULT_MODE;
                appSettingsV2Activity.updateContactNameContainer();
                return;
            case 11:
                int i8 = AppSettingsV2Activity.DEFAULT_MODE;
                appSettingsV2Activity.updateEntireTextForContactName();
                return;
            case 12:
                int i9 = AppSettingsV2Activity.DEFAULT_MODE;
                appSettingsV2Activity.updateNotificationTitleVisibility();
                return;
            // Types 12 and 13 take the same action.
            case 13:
                int i10 = AppSettingsV2Activity.DEFAULT_MODE;
                appSettingsV2Activity.updateNotificationTitleVisibility();
                return;
            case 14:
                if (z) {
                    // Enabling keeps an existing nonzero limit and fills in 76 only when the limit
                    // is 0, and disabling stores 0. For example, a limit of 120 toggled off and on
                    // again becomes 0 and then 76, not 120.
                    if (appSettingsV2Activity.notificationTextLimit == 0) {
                        appSettingsV2Activity.notificationTextLimit = 76;
                    }
                } else {
                    appSettingsV2Activity.notificationTextLimit = 0;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so the limit value label shows only
                // while the switch is on.
                appSettingsV2Activity.findViewById(R.id.textViewNotificationNotificationLimitTextValue).setVisibility(!z ? 8 : 0);
                return;
            case 15:
                int i11 = AppSettingsV2Activity.DEFAULT_MODE;
                appSettingsV2Activity.updateEntireTextOptions();
                return;
            case 16:
                int i12 = AppSettingsV2Activity.DEFAULT_MODE;
                appSettingsV2Activity.updateNumberVisibility();
                return;
            case 17:
                int i13 = AppSettingsV2Activity.DEFAULT_MODE;
                appSettingsV2Activity.updateCallTextVisibility();
                appSettingsV2Activity.updateFirmwareWarning();
                // When the firmware dialog helper returns true, the call-text switch is unchecked
                // again; the null check allows layouts without that view.
                if (MiFitConflictHelper.showFirmwareDialog(appSettingsV2Activity)) {
                    CompoundButton compoundButton4 = (CompoundButton) appSettingsV2Activity.findViewById(R.id.switchDisplayCallText);
                    if (compoundButton4 != null) {
                        compoundButton4.setChecked(false);
                        return;
                    }
                    return;
                }
                UserPreferences userPreferences3 = UserPreferences.getInstance(appSettingsV2Activity.getApplicationContext());
                // These band families skip the icon hint dialog.
                if (userPreferences3.isBipFamilyBand2() || userPreferences3.isAnyBandFeatureSupportedAlt()) {
                    return;
                }
                // The hint appears only when turning the switch on with a selected icon type other
                // than 999; OK calls back through this listener and cancel uses its own listener.
                if (z && appSettingsV2Activity.getSelectedIconType() != 999) {
                    new MaterialAlertDialogBuilder(appSettingsV2Activity).setTitle(appSettingsV2Activity.getString(R.string.notice_alert_title)).setMessage(R.string.app_settings_display_icon_hint).setPositiveButton(android.R.string.ok, new DialogClickListener5(this, 0)).setNegativeButton(android.R.string.cancel, new DialogCancelListener2(13)).show();
                    return;
                }
                return;
            default:
                appSettingsV2Activity.updateCustomIconView();
                return;
        }
    }
}
