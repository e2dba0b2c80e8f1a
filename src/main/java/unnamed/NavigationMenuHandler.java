/*
 * Runs one navigation-drawer action for MainLiteActivity, chosen by the action code given at
 * construction. Each numbered case first logs its menu item id through AnalyticsLogger. It then
 * starts an activity, sends an action or intent through AppUtils2, or shows a dialog whose buttons
 * go to ClickDispatcher3 with this handler and a sub-code. The test cases 0, 1 and 3 also raise
 * the activity's failureCount before checkAutoPairState. Codes outside 0 to 18 open a text-entry
 * dialog prefilled from the stored "uitest2" value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.PrivacyActivity;
import com.mc.miband1.ui.help.HelpSearchActivity;
import com.mc.miband1.ui.ls.SupporterProjectsActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.statistics.StatisticsActivity;

import java.lang.ref.WeakReference;

public final class NavigationMenuHandler extends DrawerItemAction {

    /**
     * Codes 0 to 18 have their own cases; any other code reaches default.
     */
    public final int action;

    public final MainLiteActivity activity;

    /**
     * The drawer layout goes only to DrawerItemAction.
     */
    public NavigationMenuHandler(MainLiteActivity activity, DrawerLayout drawerLayout, int action) {
        super(drawerLayout);
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AnalyticsLogger.logResource(R.id.navigationTestDisplay, activity.getApplicationContext());
                // The counter is bumped before checkAutoPairState so that call already sees this
                // test.
                activity.failureCount++;
                activity.checkAutoPairState();
                final UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                // The checks run in order, so only one path fires: Everest customization wins over
                // version 6, and version 6 wins over the v1 group. A device for which both
                // isMiBandVersion6 and isMiBandVersion3 hold gets the "v2" extra.
                if (userPreferences.isNotificationCustomizedEverest()) {
                    AppUtils2.sendAction(activity.getApplicationContext(), "b510b092-10fd-424c-828c-7d2dfebed3d6");
                } else if (userPreferences.isMiBandVersion6()) {
                    final Intent intent = AppUtils2.createIntent("9628d5bd-77e6-4554-bdc8-b20df6ea2694");
                    intent.putExtra("v2", true);
                    AppUtils2.sendIntent(activity.getApplicationContext(), intent);
                } else if (userPreferences.supportsPopupDisplayV1() || userPreferences.isMiBandVersion3() || userPreferences.supportsTextPopupV1()) {
                    // Same action id as the version 6 path; only the extra flag differs.
                    final Intent intent = AppUtils2.createIntent("9628d5bd-77e6-4554-bdc8-b20df6ea2694");
                    intent.putExtra("v1", true);
                    AppUtils2.sendIntent(activity.getApplicationContext(), intent);
                } else {
                    // No display path matched, so nothing is sent and showTestsNotWorkingDialog is not called
                    // here.
                    Toast.makeText(activity, "Nothing to do", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                AnalyticsLogger.logResource(R.id.navigationTestVibrate, activity.getApplicationContext());
                activity.failureCount++;
                activity.checkAutoPairState();
                final Intent intent2 = AppUtils2.createIntent("87b24061-40b3-46f3-9713-cc4a58c5abdb");
                // The 50l literal stores a long extra, so the receiver must read it as a long.
                intent2.putExtra("duration", 50l);
                AppUtils2.sendIntent(activity.getApplicationContext(), intent2);
                // Unlike case 0, this case always shows the tests dialog and the limitation toast.
                activity.showTestsNotWorkingDialog();
                BandUtils.postLimitationToast(activity, activity.getString(R.string.fw_limitation_warning));
                break;
            case 2:
                AnalyticsLogger.logResource(R.id.navigationFindMyBand, activity.getApplicationContext());
                // Find-my-band does not raise failureCount.
                activity.checkAutoPairState();
                // It proceeds only when postLimitationToast returns false. The dialog cannot be
                // cancelled, so only its Stop button (sub-code 1) closes it.
                if (!BandUtils.postLimitationToast(activity, activity.getString(R.string.fw_limitation_warning))) {
                    AppUtils2.sendAction(activity, "eb87d409-78f7-4c02-ba7b-65aafbe2d14f");
                    new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.find_my_band)).setMessage(UiFormatter.normalizeCapitalization(activity.getString(R.string.is_running))).setIcon(R.drawable.test_vibrate).setCancelable(false).setPositiveButton(R.string.stop, new ClickDispatcher3(this, 1)).show();
                }
                break;
            case 3:
                AnalyticsLogger.logResource(R.id.navigationTestDisplayText, activity.getApplicationContext());
                activity.failureCount++;
                activity.checkAutoPairState();
                activity.showTestDisplayTextDialog();
                break;
            case 4:
                AnalyticsLogger.logResource(R.id.navigationSettings, activity.getApplicationContext());
                // Request code 10013 lets the activity tell this result apart in onActivityResult.
                activity.startActivityForResult(new Intent(activity.getApplicationContext(), SettingsActivity.class), 10013);
                break;
            case 5:
                AnalyticsLogger.logResource(R.id.navigationExportBackup, activity.getApplicationContext());
                final Intent intent3 = new Intent(activity.getApplicationContext(), SettingsActivity.class);
                // Export opens the same settings screen as case 4, with a boolean extra.
                intent3.putExtra("callExport", true);
                activity.startActivity(intent3);
                break;
            case 6:
                AnalyticsLogger.logResource(R.id.navigationImportBackup, activity.getApplicationContext());
                final Intent intent4 = new Intent(activity.getApplicationContext(), SettingsActivity.class);
                intent4.putExtra("callImport", true);
                activity.startActivity(intent4);
                break;
            case 7:
                AnalyticsLogger.logResource(R.id.navigationStatistics, activity.getApplicationContext());
                activity.startActivity(new Intent(activity.getApplicationContext(), StatisticsActivity.class));
                break;
            case 8:
                AnalyticsLogger.logResource(R.id.navigationLike, activity.getApplicationContext());
                // Rate Now goes to ClickDispatcher3 with sub-code 2; Cancel goes to
                // ChoiceClickListener 23.
                new MaterialAlertDialogBuilder(activity).setMessage(activity.getString(R.string.rate_app)).setTitle(activity.getString(R.string.app_name_short)).setIconAttribute(android.R.attr.alertDialogIcon).setCancelable(true).setPositiveButton(activity.getString(R.string.rate_now), new ClickDispatcher3(this, 2)).setNegativeButton(activity.getString(android.R.string.cancel), new ChoiceClickListener(23)).create().show();
                break;
            case 9:
                AnalyticsLogger.logResource(R.id.navigationMakeDonation, activity.getApplicationContext());
                // A WeakReference keeps this application-wide field from holding the activity
                // alive.
                ApplicationMC.activityRef = new WeakReference<>(activity);
                activity.startActivity(new Intent((Context) activity, SupporterProjectsActivity.class));
                break;
            case 10:
                AnalyticsLogger.logResource(R.id.navigationPrivacy, activity.getApplicationContext());
                activity.startActivity(new Intent((Context) activity, PrivacyActivity.class));
                break;
            case 11:
                AnalyticsLogger.logResource(R.id.navigationTranslate, activity.getApplicationContext());
                final View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_improve_translate, (ViewGroup) null);
                // The inflated view is passed to DialogClickHandler5, so the OK handler gets the
                // dialog's layout; the neutral button uses sub-code 3.
                new MaterialAlertDialogBuilder(activity).setView(inflate).setTitle(activity.getString(R.string.improve_translation)).setNegativeButton(activity.getString(android.R.string.cancel), new ChoiceClickListener(24)).setNeutralButton(R.string.contributors, new ClickDispatcher3(this, 3)).setPositiveButton(activity.getString(android.R.string.ok), new DialogClickHandler5(this, inflate, false, 13)).show();
                break;
            case 12:
                AnalyticsLogger.logResource(R.id.navigationNews, activity.getApplicationContext());
                // The open time is stored before updateNewsDot so the refresh reads the new
                // value.
                PreferenceStore.putLong(activity.getApplicationContext(), "9432e147-e57b-4f16-ad38-2e5152f8d6ab", System.currentTimeMillis());
                activity.updateNewsDot();
                BaseActivity.openWhatsNew(activity);
                break;
            case 13:
                AnalyticsLogger.logResource(R.id.navigationHelp, activity.getApplicationContext());
                activity.openHelpCenter();
                break;
            case 14:
                AnalyticsLogger.logResource(R.id.navigationSearch, activity.getApplicationContext());
                // Request code 10090 marks the help search result.
                activity.startActivityForResult(new Intent(activity.getApplicationContext(), HelpSearchActivity.class), 10090);
                break;
            case 15:
                AnalyticsLogger.logResource(R.id.navigationExit, activity.getApplicationContext());
                // The exit item only calls confirmReconnect here.
                activity.confirmReconnect();
                break;
            case 16:
                AnalyticsLogger.logResource(R.id.navigationSendAppLogReport, activity.getApplicationContext());
                // The log-report item opens the help center, as case 13 does.
                activity.openHelpCenter();
                break;
            case 17:
                AnalyticsLogger.logResource(R.id.navigationBuy, activity.getApplicationContext());
                activity.showLicenseDialogThrottled();
                break;
            case 18:
                AnalyticsLogger.logResource(R.id.navigationLicenseStatus, activity.getApplicationContext());
                activity.openLSActivity(0);
                break;

            default:
                // Never true; keeps the layout's ids referenced
                if (System.currentTimeMillis() < 1L)
                    View.inflate(activity, R.layout.layout_ids_keep, null);
                // A null stored value leaves the text field empty.
                String uiString = PreferenceStore.getString(activity, "uitest2");

                MaterialAlertDialogBuilder botDialogTts = new MaterialAlertDialogBuilder(activity);
                botDialogTts.setTitle("Title");
                final EditText botDialogValueTts = new EditText(activity);

                botDialogValueTts.setInputType(InputType.TYPE_CLASS_TEXT);
                if (uiString != null) {
                    botDialogValueTts.setText(uiString);
                }
                botDialogTts.setView(botDialogValueTts);

                // The OK listener gets the EditText and the activity, so it has the typed text
                // when pressed.
                botDialogTts.setPositiveButton("OK", new DialogClickListener(botDialogValueTts
                        , activity, false, 17));
                botDialogTts.setNegativeButton("Cancel", new CancelClickListener(27));

                botDialogTts.show();
        }
    }
}
