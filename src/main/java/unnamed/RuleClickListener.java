/*
 * Handles the button clicks of the notification-rule settings screen by switching on the action
 * code fixed at construction and calling into the AppSettingsBaseActivity. Depending on the code,
 * it opens the rule-name row, requests a companion device behind license checks, picks an LED
 * colour, opens a help page, adds filter rows or a contact, or sends a test notification. Other
 * codes end the screen with a result code, or launch an activity for a result. The request and
 * result codes used here are what the activity's result handling receives.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class RuleClickListener implements View.OnClickListener {
    public final int action;
    public final AppSettingsBaseActivity activity;

    public RuleClickListener(AppSettingsBaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // One listener class serves several buttons of the settings screen; action picks the button.
    @Override
    public final void onClick(View view) {
        int i = this.action;
        AppSettingsBaseActivity activity = this.activity;
        switch (i) {
            case 0:
                // The click is forwarded to the rule-name row only when that row exists and is
                // visible (0 is View.VISIBLE).
                if (activity.findViewById(R.id.relativeRuleName) != null && activity.findViewById(R.id.relativeRuleName).getVisibility() == 0) {
                    activity.findViewById(R.id.relativeRuleName).callOnClick();
                }
                return;
            case 1:
                // The companion-device request runs only when the permission status matches and
                // the trial has not expired. Otherwise the purchase or new-features dialog is
                // shown, and on API levels below 26 nothing happens.
                if (new PermissionChecker2().checkStatus(activity.getApplicationContext(), true) != PermissionChecker2.expectedStatus(79)) {
                    LicenseChecker2.getInstance().showPurchaseDialog(activity, false);
                } else if (LicenseChecker2.getInstance().isTrialExpired(activity.getApplicationContext())) {
                    LicenseChecker2.getInstance().showNewFeaturesDialog(activity, false);
                } else if (Build.VERSION.SDK_INT >= 26) {
                    activity.requestCompanionDevice(activity.app.getPackageNameSafe(), new ActivityCallback(this, 6));
                }
                return;
            case 2:
                // The picker starts from the activity's current ledColor, and the chosen colour
                // goes to the CallbackDispatcher.
                BlockTableS.showColorPicker(activity, activity.ledColor, new CallbackDispatcher(this, 6), false);
                return;
            case 3:
                Intent intent = new Intent(activity, WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", activity.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                // The help address is built from the system tag plus the device language code, so
                // the page follows the user's language.
                intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", AppStrings.getSystemTag() + "help/alexa_custom_filter.php?lang=" + AppUtils2.getLanguageCode());
                activity.startActivity(intent);
                return;
            case 4:
                // An empty string adds a blank row for the user to fill in.
                activity.addInclusiveFilterRow("");
                return;
            case 5:
                activity.addExclusiveFilterRow("");
                return;
            case 6:
                activity.sendTestNotification();
                return;
            case 7:
                // The same code is used both as the result code and as the argument that builds
                // the returned intent.
                activity.setResult(10085, AppUtils2.createIntent("10085"));
                activity.finish();
                return;
            case 8:
                activity.setResult(10060, AppUtils2.createIntent("10060"));
                activity.finish();
                return;
            case 9:
                activity.addCustomContact();
                return;
            case 10:
                activity.setupFormLayout();
                return;
            case 11:
                // Keep this rule for the weekend and open a weekday copy of it for editing.
                activity.saveAppSettings();
                // The rule is saved first, then set to ignore Monday through Friday and persisted,
                // so the original rule applies only on Saturday and Sunday.
                activity.app.setFilterMondayIgnore(true);
                activity.app.setFilterTuesdayIgnore(true);
                activity.app.setFilterWednesdayIgnore(true);
                activity.app.setFilterThursdayIgnore(true);
                activity.app.setFilterFridayIgnore(true);
                activity.app.setFilterSaturdayIgnore(false);
                activity.app.setFilterSundayIgnore(false);
                UserPreferences.getInstance(activity.getApplicationContext()).savePreferences(activity.getApplicationContext());
                // The copy is taken after those edits, so it starts with the weekend-only flags,
                // which the following lines invert to weekdays only.
                NotificationRule copyViaParcel = activity.app.copyViaParcel();
                copyViaParcel.setFilterMondayIgnore(false);
                copyViaParcel.setFilterTuesdayIgnore(false);
                copyViaParcel.setFilterWednesdayIgnore(false);
                copyViaParcel.setFilterThursdayIgnore(false);
                copyViaParcel.setFilterFridayIgnore(false);
                copyViaParcel.setFilterSaturdayIgnore(true);
                copyViaParcel.setFilterSundayIgnore(true);
                Intent intent2 = AppSettingsBaseActivity.getSettingsActivityIntent(activity.getApplicationContext(), UserPreferences.getInstance(activity.getApplicationContext()));
                intent2.putExtra("isNew", true);
                // The copy is handed over as a handle from putTransientObject rather than as the
                // rule itself. It travels with the isNew and customizeWeekend flags, and its
                // result returns under request code 10001.
                intent2.putExtra("app", UserPreferences.getInstance(activity.getApplicationContext()).putTransientObject(copyViaParcel));
                intent2.putExtra("customizeWeekend", true);
                activity.startActivityForResult(intent2, 10001);
                return;
            default:
                // Any action code not listed above, including a negative one, opens the system
                // contact picker, whose result returns under request code 10018.
                activity.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 10018);
        }
    }
}
