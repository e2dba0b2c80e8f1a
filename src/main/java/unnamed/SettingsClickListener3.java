/*
 * Click handler for settings-screen controls, with the action fixed at construction by actionId.
 * onClick switches on that id to show notice dialogs, start backup or export work, open help pages
 * in the in-app browser, or launch other activities, always through the owning SettingsActivity.
 * Each case returns, so exactly one action runs per click. Ids 0 to 28 have their own cases, and
 * any other id opens the always-allowed contact names wizard. Some actions report back through
 * startActivityForResult request codes 10084 and 10236, or through result code 10088, which the
 * activity's result handling must recognize.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.appsettings.ContentFilterWizardActivity;
import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.gfit.GoogleFitActivity;
import com.mc.miband1.ui.help.phonenotifications.HelpNotificationsZeppOSWizardActivity;
import com.mc.miband1.ui.settings.ReplaceTextActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.io.File;

public final class SettingsClickListener3 implements View.OnClickListener {
    /**
     * Chosen by whoever creates the listener; one listener instance is needed for each distinct
     * action.
     */
    public final int actionId;
    public final SettingsActivity activity;

    public SettingsClickListener3(SettingsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        SettingsActivity activity = this.activity;
        switch (actionId) {
            // Shows a notice that joins the backup folder permission warning and the slow-folder
            // hint with a newline. Confirming it runs a TaskRunnable8 built on the activity.
            case 0:
                {
                    new ListCallback(1);
                    Context context = this.activity;
                    // Throws NullPointerException at once if the listener was built without an
                    // activity.
                    context.getClass();
                    UserPreferences.getInstance(context);
                    String s = context.getString(R.string.folder_backup_permission_warning) + "\n" + context.getString(R.string.settings_backup_folder_slow_hint);
                    UiHelper.showSimpleDialog(context, context.getString(R.string.notice_alert_title), s, new TaskRunnable8(context, context, 10146, 19, false));
                    return;
                }
            case 1:
                // The loading toast appears before the backup dialog is built. The dialog that
                // show returns is stored in activity.activeDialog, replacing whatever that field
                // held before.
                Toast.makeText(activity, activity.getString(R.string.loading), 1).show();
                activity.activeDialog = new BackupConfig(activity, new ActionConsumer(this, 9)).show();
                return;
            case 2:
                {
                    String string = activity.getString(R.string.notice_alert_title);
                    String string1 = activity.getString(R.string.settings_exporting_alert);
                    // Style 1 is ProgressDialog.STYLE_HORIZONTAL. The dialog is shown before the
                    // thread starts, and BackupDialogAction receives this same dialog instance, so
                    // the export runs off the UI thread while the dialog stays visible.
                    ProgressDialog dialog = new ProgressDialog(activity);
                    dialog.setIndeterminate(true);
                    dialog.setMax(100);
                    dialog.setProgress(0);
                    dialog.setProgressStyle(1);
                    dialog.setTitle(string);
                    dialog.setMessage(string1);
                    dialog.show();
                    new Thread(new BackupDialogAction(this, dialog)).start();
                    return;
                }
            case 3:
                // Cases 3 and 4 both open the backup folder picker on the activity.
                BackupPaths.openFolderPicker(activity);
                return;
            case 4:
                BackupPaths.openFolderPicker(activity);
                return;
            case 5:
                activity.startActivity(new Intent(activity, GoogleFitActivity.class));
                return;
            case 6:
                {
                    // The help address is decoded from Base64 at click time. Of the three extras,
                    // the first gives the browser its title, the second an integer 2, and the
                    // third the address.
                    String s = new String(Base64.decode("aHR0cDovL21pYmFuZG5vdGlmeS5jb20vaGVscC9zdHJhdmFfZ3BzcmVtb3ZlLnBocA==", 0));
                    Intent intent = new Intent(activity, WebBrowserActivity.class);
                    intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", activity.getString(R.string.help));
                    intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                    intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", s);
                    activity.startActivity(intent);
                    return;
                }
            case 7:
                // Opens the link with a plain VIEW intent, so the system picks an app that handles
                // it.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=UT6E8ub37DI")));
                return;
            case 8:
                {
                    // The picker starts from activity.lastSyncTime, and its result is handled by a
                    // TaskDispatcher2 tied to this listener.
                    ConfirmDialog picker = new ConfirmDialog(activity, new TaskDispatcher2(this, 19), activity.lastSyncTime);
                    picker.setTitle(activity.getString(R.string.last_sync));
                    picker.show();
                    return;
                }
            case 9:
                {
                    // The notification log is exposed to another app as a content Uri from
                    // GenericFileProvider. Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets
                    // the viewer read the Uri. Any exception, for example from building the Uri or
                    // from finding no app to view it, becomes a long toast that includes the
                    // exception message.
                    File file = BackupPaths.getNotificationLogFile(activity.getApplicationContext());
                    try {
                        Uri uri = GenericFileProvider.getUriForFile(activity, file);
                        String type = activity.getContentResolver().getType(uri);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setDataAndType(uri, type);
                        intent.addFlags(1);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, activity.getString(R.string.failed) + "\n" + e.getMessage(), 1).show();
                    }
                    return;
                }
            case 10:
                // Result code 10088 is set before finish so that the caller receives it. finish
                // only schedules the close, so the tracking call after it still runs.
                activity.setResult(10088);
                activity.finish();
                AppUtils2.trackEvent(activity.getApplicationContext(), "672e40cb-6442-4e5e-ab6f-35e8385265c7");
                return;
            case 11:
                {
                    // Cases 11 to 15 each show a cancelable hint dialog with only an OK button.
                    // Each passes its own DialogClickListener11 number, from 0 to 4.
                    new MaterialAlertDialogBuilder(activity).setMessage(activity.getString(R.string.settings_wait_bluetooth_search_hint)).setTitle(activity.getString(R.string.notice_alert_title)).setIconAttribute(android.R.attr.alertDialogIcon).setCancelable(true).setPositiveButton(android.R.string.ok, new DialogClickListener11(0)).show();
                    return;
                }
            case 12:
                {
                    // This message is a literal English string, not a string resource, so it is
                    // not localized.
                    new MaterialAlertDialogBuilder(activity).setMessage("Enable only if you experience WiFi/Bluetooth failures.\nYou may experience Bluetooth connection failures when enabled.").setTitle(activity.getString(R.string.notice_alert_title)).setIconAttribute(android.R.attr.alertDialogIcon).setCancelable(true).setPositiveButton(android.R.string.ok, new DialogClickListener11(1)).show();
                    return;
                }
            case 13:
                {
                    new MaterialAlertDialogBuilder(activity).setMessage(activity.getString(R.string.settings_wait_mifit_connection_hint)).setTitle(activity.getString(R.string.notice_alert_title)).setIconAttribute(android.R.attr.alertDialogIcon).setCancelable(true).setPositiveButton(android.R.string.ok, new DialogClickListener11(2)).show();
                    return;
                }
            case 14:
                {
                    new MaterialAlertDialogBuilder(activity).setMessage(activity.getString(R.string.settings_band_battery_saving_mode_hint)).setTitle(activity.getString(R.string.notice_alert_title)).setIconAttribute(android.R.attr.alertDialogIcon).setCancelable(true).setPositiveButton(android.R.string.ok, new DialogClickListener11(3)).show();
                    return;
                }
            case 15:
                {
                    new MaterialAlertDialogBuilder(activity).setMessage(activity.getString(R.string.settings_bluetooth42_hint)).setTitle(activity.getString(R.string.notice_alert_title)).setIconAttribute(android.R.attr.alertDialogIcon).setCancelable(true).setPositiveButton(android.R.string.ok, new DialogClickListener11(4)).show();
                    return;
                }
            case 16:
                {
                    // The help address is AppStrings.getBaseUrl() followed by the string form of
                    // DebugTrace(25). It opens through the browser activity's static starter.
                    String s = new DebugTrace(25).toString();
                    String s1 = AppStrings.getBaseUrl().concat(s);
                    String s2 = WebBrowserActivity.defaultUrl;
                    WebBrowserActivity.startBrowserActivity(activity, activity.getString(R.string.help), s1);
                    return;
                }
            case 17:
                // The wizard opens only when the preferences report a known band source and the
                // band is linked. Otherwise a help page, built from the system tag plus a
                // Base64-decoded path, opens in the browser.
                if (UserPreferences.getInstance(activity).isKnownBandSource() && !BandUtils.isNotLinked(activity)) {
                    activity.startActivity(new Intent(activity, HelpNotificationsZeppOSWizardActivity.class));
                } else {
                    String s = AppStrings.getSystemTag().concat(new String(Base64.decode("L2hlbHAvbm90aWZpY2F0aW9uc19oZWxwLnBocA==", 0)));
                    Intent intent = new Intent(activity, WebBrowserActivity.class);
                    intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", activity.getString(R.string.help));
                    intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                    intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", s);
                    activity.startActivity(intent);
                }
                return;
            case 18:
                {
                    // Three buttons: the positive one runs the notification self check through
                    // SettingsDialogClickListener(this, 1), the neutral one goes to settings
                    // through SettingsDialogClickListener(this, 0), and the negative one cancels.
                    new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.read_all)).setMessage(activity.getString(R.string.help_solution_nonotifications_hint)).setPositiveButton(activity.getString(R.string.notification_self_check), new SettingsDialogClickListener(this, 1)).setNegativeButton(activity.getString(android.R.string.cancel), new DialogClickListener11(6)).setNeutralButton(activity.getString(R.string.action_settings), new SettingsDialogClickListener(this, 0)).show();
                    return;
                }
            case 19:
                // Unless checkState equals RemoteConfigLoader.getOffsetAt(121), only the pro-only
                // toast appears. When the check passes, the icon builder still opens only if
                // postLimitationToast returns false.
                if (new RemoteConfigLoader().checkState(activity) != RemoteConfigLoader.getOffsetAt(121)) {
                    Toast.makeText(activity, AppStrings.proOnlyMessage, 1).show();
                } else if (!BandUtils.postLimitationToast(activity, activity.getString(R.string.fw_limitation_warning))) {
                    activity.startActivity(new Intent(activity, NotificationIconsBuilderActivity.class));
                }
                return;
            case 20:
                {
                    // The reset is not performed here. It runs only if the user confirms, through
                    // ClickActionListener2(this, 1).
                    new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.notice_alert_title)).setMessage(activity.getString(R.string.app_list_reset_default_hint)).setPositiveButton(activity.getString(android.R.string.yes), new ClickActionListener2(this, 1)).setNegativeButton(activity.getString(android.R.string.cancel), new DialogClickListener11(7)).show();
                    return;
                }
            case 21:
                {
                    Intent intent = AppUtils2.createIntent(activity, CustomVibrationBandActivity.class);
                    // The current default vibration is registered with putTransientObject, and the
                    // value that call returns travels in the "customVibration" extra. The edited
                    // result comes back under request code 10084.
                    intent.putExtra("customVibration", UserPreferences.getInstance(activity).putTransientObject(UserPreferences.getInstance(activity).getNotificationsDefaultVibration()));
                    activity.startActivityForResult(intent, 10084);
                    return;
                }
            case 22:
                {
                    // Cases 22 and 26 both open the firmware updater with firmwareType 2. They
                    // differ only in the installFromURL value: buildPackageName here,
                    // buildChannelName in case 26.
                    Intent intent = new Intent(activity, UpdateFirmwareActivity.class);
                    intent.putExtra("firmwareType", 2);
                    intent.putExtra("installFromURL", AppStrings.buildPackageName());
                    activity.startActivity(intent);
                    return;
                }
            case 23:
                {
                    UserPreferences instance = UserPreferences.getInstance(activity.getApplicationContext());
                    ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.MAC_address), instance.getMiBandMAC()));
                    // Toast duration 0 is LENGTH_SHORT, whereas the other toasts in this switch
                    // pass 1, LENGTH_LONG.
                    Toast.makeText(activity, activity.getString(R.string.mac_copied), 0).show();
                    return;
                }
            case 24:
                {
                    Intent intent = new Intent(activity, WebBrowserActivity.class);
                    intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", activity.getString(R.string.help));
                    intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                    // The path is built from raw bytes using the platform default charset.
                    // putExtraWithSuffix joins it to the system tag with "=" and places the result
                    // in the address extra.
                    String s = new String(new byte[] {104, 101, 108, 112, 47, 114, 116, 108, 95, 116, 117, 116, 111, 114, 105, 97, 108, 46, 112, 104, 112, 63, 108, 97, 110, 103});
                    TextHelpers.putExtraWithSuffix(new StringBuilder(AppStrings.getSystemTag()), s, "=", intent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
                    activity.startActivity(intent);
                    return;
                }
            case 25:
                {
                    UserPreferences instance = UserPreferences.getInstance(activity);
                    Intent intent = new Intent(activity, WebBrowserActivity.class);
                    intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", activity.getString(R.string.help));
                    intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                    // Both branches build the system tag, a DebugTrace string, "=" and the session
                    // id. Only the DebugTrace argument differs: 26 when isVergeLBand is true and
                    // 27 otherwise.
                    if (instance.isVergeLBand()) {
                        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", new StringBuilder(AppStrings.getSystemTag()).append(new DebugTrace(26).toString()).append("=").append(AppUtils2.getSessionId()).toString());
                    } else {
                        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", new StringBuilder(AppStrings.getSystemTag()).append(new DebugTrace(27).toString()).append("=").append(AppUtils2.getSessionId()).toString());
                    }
                    activity.startActivity(intent);
                    return;
                }
            case 26:
                {
                    Intent intent = new Intent(activity, UpdateFirmwareActivity.class);
                    intent.putExtra("firmwareType", 2);
                    intent.putExtra("installFromURL", AppStrings.buildChannelName());
                    activity.startActivity(intent);
                    return;
                }
            case 27:
                {
                    // Shows an OK-only hint about the custom font and emoji, handled by
                    // DialogClickListener11(9).
                    new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.notice_alert_title)).setMessage(activity.getString(R.string.settings_custom_font_emoji_hint)).setPositiveButton(android.R.string.ok, new DialogClickListener11(9)).show();
                    return;
                }
            case 28:
                activity.startActivity(new Intent(activity, ReplaceTextActivity.class));
                return;
            default:
                {
                    Intent intent = new Intent(activity, ContentFilterWizardActivity.class);
                    intent.putExtra("8aee2812-7784-4094-bf1b-254623c80fe6", 1);
                    intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 3);
                    intent.putExtra("9491a632-cdaf-43df-a63b-4fa570a886ec", activity.getString(R.string.always_allow_names_title));
                    intent.putExtra("e1b2c081-3681-4985-87b0-4aa062f9787b", activity.getString(R.string.always_allow_names_edit_hint));
                    intent.putExtra("c9eaf45f-4bc6-4dcd-9b93-efdacad6a248", TextUtils.join("\n", UserPreferences.getInstance(activity).getAlwaysAllowedContactNames()));
                    activity.startActivityForResult(intent, 10236);
                    return;
                }
        }
    }
}
