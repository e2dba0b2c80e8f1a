/*
 * Handles clicks from many dialogs of the main activity, with the constructor's action number
 * choosing what a click does. Actions open help pages, license and statistics screens, a support
 * email, and system settings. Others set preference flags or the activity's pendingReload flag.
 * Action 4 alone looks at which list item was clicked and offers adding a profile or a device,
 * both gated by the license state. Any action number without a case opens location settings.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.statistics.StatisticsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class MainMenuClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainAppActivity activity;

    public MainMenuClickListener(MainAppActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainAppActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                UserPreferences instance = UserPreferences.getInstance(mainActivity.getApplicationContext());
                // The confirmation is saved before the help page opens, so it persists even if the
                // browser screen is left at once.
                instance.setUserConfirmedPowerSaving(true);
                instance.savePreferences(mainActivity.getApplicationContext());
                Intent intent = new Intent(mainActivity, WebBrowserActivity.class);
                intent.putExtra((String) "8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", mainActivity.getString(R.string.help));
                intent.putExtra((String) "09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                // The page address ends with the device maker and the language code. The maker is
                // lowercased with spaces turned to hyphens, so "Some Maker" becomes "some-maker".
                intent.putExtra((String) "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", new StringBuilder(AppStrings.getSystemTag()).append("help/powersavingVendor.php?vendor=").append(Build.MANUFACTURER.toLowerCase().replaceAll(" ", "-")).append("&lang=").append(AppUtils2.getLanguageCode()).toString());
                mainActivity.startActivity(intent);
                return;
            case 1:
                UserPreferences instance2 = UserPreferences.getInstance(mainActivity.getApplicationContext());
                // The license-check alert flag is stored before the license screen opens with
                // argument 0.
                instance2.setAlertLicenseCheck2();
                instance2.savePreferences(mainActivity.getApplicationContext());
                mainActivity.openLSActivity(0);
                return;
            case 2:
                AppUtils2.openPage(mainActivity, "610f6425-d886-4603-a643-127b5b2fc981");
                return;
            case 3:
                int requestCode = MainAppActivity.requestCodeLicense;
                mainActivity.showHelp();
                return;
            case 4:
                // Only this action reads the clicked item index. Index 0 adds a profile, 1 adds a
                // device, and any other index does nothing.
                if (i == 0) {
                    // A license state equal to stateOf(91) blocks this option with the pro-only
                    // message. Any other state lets it proceed.
                    if (new LicenseChecker4().getLicenseState(mainActivity, false) == LicenseChecker4.stateOf(91)) {
                        mainActivity.postMessage(0, mainActivity.getString(R.string.pro_only));
                        return;
                    }
                    UserPreferences currentProfile = ProfileHelper.getCurrentProfile(UserPreferences.getInstance(mainActivity.getApplicationContext()));
                    // The suggested name is the current profile's name, a space, and the localized
                    // copy word, as in "Home" + " " + copy text. ReplaceNameCallback receives the
                    // entered text together with the current profile.
                    UiHelper.KIND_24.showTextInputDialog(mainActivity, mainActivity.getString(R.string.add_profile), mainActivity.getString(R.string.new_profile_hint), new StringBuilder().append(currentProfile.getProfileOrDefaultName()).append(" ").append(mainActivity.getString(R.string.copy)).toString(), new ReplaceNameCallback(this, currentProfile, 0));
                    return;
                } else if (i == 1) {
                    if (new LicenseChecker4().getLicenseState(mainActivity, false) == LicenseChecker4.stateOf(91)) {
                        mainActivity.postMessage(0, mainActivity.getString(R.string.pro_only));
                        return;
                    } else {
                        // Reached only when the license check above passes. The argument true is
                        // passed on to resetPairedDevice.
                        mainActivity.resetPairedDevice(true);
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), StatisticsActivity.class));
                return;
            case 6:
                mainActivity.openHelp(false);
                return;
            case 7:
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("plain/text");
                intent2.putExtra("android.intent.extra.EMAIL", new String[]{AppStrings.getSupportEmail()});
                String token = RandomTokens.TOKEN;
                // The subject reads as short app name + " (g): my " + band name + " is " + band
                // MAC, with both read from the preferences instance.
                intent2.putExtra("android.intent.extra.SUBJECT", new StringBuilder().append(mainActivity.getString(R.string.app_name_short)).append(" ").append("(g)").append(": ").append("my ").append(UserPreferences.getInstance(mainActivity).getMiBandName()).append(" is ").append(UserPreferences.getInstance(mainActivity).getMiBandMAC()).toString());
                mainActivity.startActivity(Intent.createChooser(intent2, mainActivity.getString(R.string.support_write_email)));
                return;
            case 8:
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(mainActivity);
                // A non-cancelable notice whose only button is OK, which is handled by
                // ChoiceClickListener with action 13.
                materialAlertDialogBuilder.setMessage(mainActivity.getString(R.string.user_info_missing_quicksolution)).setCancelable(false).setTitle(mainActivity.getString(R.string.notice_alert_title)).setPositiveButton(mainActivity.getString(android.R.string.ok), new ChoiceClickListener(13));
                materialAlertDialogBuilder.create().show();
                return;
            case 9:
                // Only the flag is set here. Whatever reload it stands for is left to the
                // activity.
                mainActivity.pendingReload = true;
                return;
            case 10:
                // The two buttons share one listener class, with 1 for yes and 0 for cancel
                // choosing its behavior.
                new MaterialAlertDialogBuilder(mainActivity).setMessage(mainActivity.getString(R.string.confirm_disable_notification_access)).setTitle(mainActivity.getString(R.string.confirm)).setIconAttribute(android.R.attr.alertDialogIcon).setCancelable(true).setPositiveButton(android.R.string.yes, new NotificationAccessConfirmListener(this, 1)).setNegativeButton(android.R.string.cancel, new NotificationAccessConfirmListener(this, 0)).show();
                return;
            case 11:
                mainActivity.pendingReload = true;
                // The flag is set before leaving so the activity can react on return. The result
                // comes back under request code 10048.
                mainActivity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 10048);
                return;
            default:
                mainActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
        }
    }
}
