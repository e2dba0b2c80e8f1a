/*
 * Handles a click in the app-notification settings screen by the action number fixed at
 * construction. Actions 0 to 20 each have a branch: opening help pages in the in-app browser,
 * starting firmware, icon, vibration and text-replacement screens, showing dialogs, opening an app
 * chooser or editing the selected notification rule. Any other number toggles the fragment's
 * more-options area. Several branches hand this handler on to other listeners built with their own
 * numbers, so dialog buttons and chooser results continue through those listeners.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.help.phonenotifications.HelpNotificationsZeppOSWizardActivity;
import com.mc.miband1.ui.settings.ReplaceTextActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class SettingsClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; the fragment supplies context, strings, views and activity
     * launching.
     */
    public final int action;
    public final AppsNotificationFragment fragment;

    public SettingsClickHandler(final AppsNotificationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(final View view) {

        switch (this.action) {
            case 0: {
                final AppsNotificationFragment fragment = this.fragment;
                // The wizard opens only for a known band source that is linked; otherwise the help
                // page opens in the in-app browser.
                if (UserPreferences.getInstance(fragment.getContext()).isKnownBandSource() &&
                        !BandUtils.isNotLinked(fragment.getContext())) {
                    fragment.startActivity(new Intent(fragment.getContext(), HelpNotificationsZeppOSWizardActivity.class));
                } else {
                    final String helpUrl = AppStrings.getSystemTag().concat(
                            new String(Base64.decode("L2hlbHAvbm90aWZpY2F0aW9uc19oZWxwLnBocA==", android.util.Base64.DEFAULT)));
                    Intent intent = new Intent(fragment.getContext(), WebBrowserActivity.class);
                    // The browser screen gets a title, the int 2 and the URL under these fixed
                    // keys; every browser launch in this class uses the same three.
                    intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", fragment.getString(R.string.help));
                    intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                    intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", helpUrl);
                    fragment.startActivity(intent);
                }
                break;
            }
            case 1: {
                final AppsNotificationFragment fragment = this.fragment;
                // Skips the dialog when the fragment has no context, as when it is detached.
                if (fragment.getContext() != null) {
                    (new MaterialAlertDialogBuilder(fragment.getContext())).setMessage(fragment.getString(R.string.help_notification_selfcheck_failed_message)).setTitle(fragment.getString(R.string.help_notification_selfcheck_failed_title)).setIconAttribute(android.R.attr.alertDialogIcon).setCancelable(true).setPositiveButton(R.string.settings, new NotificationDialogClickListener(fragment, 1)).setNeutralButton(fragment.getString(R.string.hide), new NotificationDialogClickListener(fragment, 0)).setNegativeButton(android.R.string.cancel, new DialogOkListener(10)).show();
                    return;
                }
                break;
            }
            // Both ButtonClickListener3 instances receive this handler and are told apart by 1 and
            // 0.
            case 2:
                (new MaterialAlertDialogBuilder(this.fragment.getContext())).setTitle(this.fragment.getString(R.string.help_solution_nonotifications_title)).setMessage(this.fragment.getString(R.string.help_solution_nonotifications_hint)).setPositiveButton(this.fragment.getString(R.string.notification_self_check), new ButtonClickListener3(this, 1)).setNegativeButton(this.fragment.getString(android.R.string.cancel), new DialogOkListener(11)).setNeutralButton(this.fragment.getString(R.string.action_settings), new ButtonClickListener3(this, 0)).show();
                break;
            case 3:
                int required = (new RemoteConfigLoader()).checkState(this.fragment.getContext());
                // When the check result differs from the value at offset 121, the fragment's
                // listener is triggered instead and no screen opens.
                if (required != RemoteConfigLoader.getOffsetAt(121)) {
                    this.fragment.listener.trigger();
                    return;
                }

                // A true result stops the launch.
                if (BandUtils.showFirmwareLimitWarning(this.fragment.getContext())) {
                    return;
                }

                this.fragment.startActivity(new Intent(this.fragment.getContext(), NotificationIconsBuilderActivity.class));
                break;
            // This branch only asks; whatever follows is left to the positive button's listener,
            // number 9.
            case 4:
                (new MaterialAlertDialogBuilder(this.fragment.getContext())).setTitle(this.fragment.getString(R.string.notice_alert_title)).setMessage(this.fragment.getString(R.string.app_list_reset_default_hint)).setPositiveButton(this.fragment.getString(android.R.string.yes), new ClickDispatcher3(this, 9)).setNegativeButton(this.fragment.getString(android.R.string.cancel), new DialogOkListener(12)).show();
                break;
            case 5: {
                Intent intent = AppUtils2.createIntent(this.fragment.getContext(), CustomVibrationBandActivity.class);
                // The default vibration goes through putTransientObject before it enters the
                // intent; the result returns to the fragment with request code 10084.
                intent.putExtra("customVibration", UserPreferences.getInstance(this.fragment.getContext()).putTransientObject(UserPreferences.getInstance(this.fragment.getContext()).getNotificationsDefaultVibration()));
                this.fragment.startActivityForResult(intent, 10084);
                break;
            }
            case 6:
                // Reuses the tutorial button's own click handling, so that button must exist in
                // rootView.
                this.fragment.rootView.findViewById(R.id.buttonNoNotificationsTutorial).performClick();
                break;
            // Actions 7, 8, 9, 13 and 20 differ only in the callback number given to the app
            // chooser, 24 to 28.
            case 7:
                this.fragment.showAppChooser(new ActivityCallback(this, 24));
                break;
            case 8:
                this.fragment.showAppChooser(new ActivityCallback(this, 25));
                break;
            case 9:
                this.fragment.showAppChooser(new ActivityCallback(this, 26));
                break;
            case 10: {
                // Actions 10 and 14 open the firmware screen with type 2 and differ only in the
                // install source string.
                Intent intent = new Intent(this.fragment.getContext(), UpdateFirmwareActivity.class);
                intent.putExtra("firmwareType", 2);
                intent.putExtra("installFromURL", AppStrings.buildPackageName());
                this.fragment.startActivity(intent);
                break;
            }
            case 11: {
                Intent intent = new Intent(this.fragment.getContext(), WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", this.fragment.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                byte[] urlBytes = new byte[]{104, 101, 108, 112, 47, 114, 116, 108, 95, 116, 117, 116, 111, 114, 105, 97, 108, 46, 112, 104, 112, 63, 108, 97, 110, 103};
                // The value under the URL key is left to TextHelpers, given the system tag, the
                // byte path and "=".
                TextHelpers.putExtraWithSuffix(new StringBuilder(AppStrings.getSystemTag()), new String(urlBytes), "=", intent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
                this.fragment.startActivity(intent);
                break;
            }
            case 12: {
                final UserPreferences prefs = UserPreferences.getInstance(this.fragment.getContext());

                Intent intent = new Intent(this.fragment.getContext(), WebBrowserActivity.class);

                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", this.fragment.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                // The two branches differ only in the formatter number, 13 or 14, which yields the
                // text between the system tag and "=" followed by the device parameters.
                if (prefs.isVergeLBand()) {
                    intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a",
                            AppStrings.getSystemTag() + (new BarLabelFormatter(13)).toString() +
                                    "=" + AppUtils2.buildDeviceParams());
                } else {
                    intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a",
                            AppStrings.getSystemTag() + (new BarLabelFormatter(14)).toString() +
                                    "=" + AppUtils2.buildDeviceParams());
                }

                this.fragment.startActivity(intent);
                break;
            }
            case 13:
                this.fragment.showAppChooser(new ActivityCallback(this, 27));
                break;
            case 14: {
                Intent intent = new Intent(this.fragment.getContext(), UpdateFirmwareActivity.class);
                intent.putExtra("firmwareType", 2);
                intent.putExtra("installFromURL", AppStrings.buildChannelName());
                this.fragment.startActivity(intent);
                break;
            }
            case 15:
                (new MaterialAlertDialogBuilder(this.fragment.getContext())).setTitle(this.fragment.getString(R.string.notice_alert_title)).setMessage(this.fragment.getString(R.string.settings_custom_font_emoji_hint)).setPositiveButton(android.R.string.ok, new DialogOkListener(14)).show();
                break;
            case 16: {
                CompoundButton emojiCheck = (CompoundButton) this.fragment.rootView.findViewById(R.id.checkCustomFontEmoji);
                UserPreferences prefs3 = UserPreferences.getInstance(this.fragment.getContext());
                prefs3.setCustomFontEmojiMode(emojiCheck.isChecked());
                // Saves the checkbox state first, then opens the browser with downloads allowed,
                // passing the band source and firmware version as query values; the result returns
                // with request code 10107.
                prefs3.savePreferences(this.fragment.getContext());
                Intent intent = new Intent(this.fragment.getContext(), WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", this.fragment.getString(R.string.firmware_type_firmware));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                intent.putExtra("allowDownloadFiles", true);
                byte[] emojiUrlBytes = {104, 101, 108, 112, 47, 101, 109, 111, 106, 105, 46, 112, 104, 112};
                intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a",
                        AppStrings.getSystemTag().concat(new String(emojiUrlBytes)) + "?id=" + prefs3.getBandSource() + "&v=" + prefs3.getFirmwareOtherVersion().getVersion());
                this.fragment.startActivityForResult(intent, 10107);
                break;
            }
            case 17:
                this.fragment.startActivity(new Intent(this.fragment.getContext(), ReplaceTextActivity.class));
                break;
            case 18:
                // Shows a seconds input seeded with the current long-text delay, with
                // SettingsChangeListener 13 as its callback.
                UiHelper.KIND_24.showNumberInputDialog(this.fragment.getContext(), this.fragment.getString(R.string.setting_long_text_delay), this.fragment.getString(R.string.seconds), UserPreferences.getInstance(this.fragment.getContext()).getMiband2TextMultipleDelay(), new SettingsChangeListener(this, 13));
                break;
            case 19: {
                Context context = this.fragment.getContext();
                // Edits the rule stored under the currently selected app key, in mode 4.
                Object rule = UserPreferences.getInstance(this.fragment.getContext()).getAppsToNotify().get(AppStrings.selectedAppKey.get());
                AppListHelper.editApp(context, (NotificationRule) rule, 4);
                break;
            }
            case 20:
                this.fragment.showAppChooser(new ActivityCallback(this, 28));
                break;
            default:
                // Any action outside 0 to 20 toggles the more-options area.
                this.fragment.toggleMoreOptions(0);
        }
    }
}
