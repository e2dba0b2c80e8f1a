/*
 * Runs one navigation-drawer entry of the main activity, chosen by the menuId given at
 * construction. Most branches log the matching navigation resource id through AnalyticsLogger and
 * then open an activity, show a dialog or call a method on the stored MainAppActivity. The
 * display, vibrate, heart and text tests also bump a counter on the activity and call
 * checkAutoPairState before acting. Dialog buttons are wired to listener objects built from this
 * action plus a numeric code. The drawer goes to the DrawerItemAction parent, and ids without a
 * case reach the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.PrivacyActivity;
import com.mc.miband1.ui.help.HelpSearchActivity;
import com.mc.miband1.ui.ls.SupporterProjectsActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.settings.UserProfileActivity;
import com.mc.miband1.ui.statistics.StatisticsActivity;

import java.lang.ref.WeakReference;

public final class MainMenuAction extends DrawerItemAction {
   /**
    * Selects the branch in run; values 0 to 25 have a case, and any other value reaches default,
    * which does no visible work.
    */
   public final int menuId;
   /**
    * Target of every branch and the context used for dialogs, intents and analytics.
    */
   public final MainAppActivity activity;

   @Override
   public final void run() {
      // Each case ends with its own return, so no branch falls into the next one.
      switch (this.menuId) {
         case 0: {
            activity.toggleTheme();
            return;
         }
         case 1: {
            // The yes button gets a listener built with this action and code 19, and cancel gets a
            // choice listener with code 1, so the confirmed work happens inside that listener
            // rather than here.
            new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.confirm))
                    .setMessage(activity.getString(R.string.are_you_sure))
                    .setPositiveButton(activity.getString(android.R.string.yes), new DialogClickListener5(this, 19))
                    .setNegativeButton(activity.getString(android.R.string.cancel), new ChoiceClickListener(1)).show();
            return;
         }
         case 2: {
            activity.showAddMenu();
            return;
         }
         case 3: {
            MainAppActivity activity = this.activity;
            Context fwLimitationWarning = activity.getApplicationContext();
            int navigationTestDisplay = R.id.navigationTestDisplay;
            AnalyticsLogger.logResource(navigationTestDisplay, fwLimitationWarning);
            // The display test increments failureCount before checkAutoPairState, as the vibrate
            // and text-display tests do; the heart test increments retryCount instead.
            activity.failureCount++;
            activity.checkAutoPairState();
            UserPreferences deviceSupport = UserPreferences.getInstance(activity.getApplicationContext());
            // Device checks are tried in order and the first match wins: the
            // customized-notification case sends a bare action, the version-6 case sends the
            // download intent flagged v2, any of three legacy checks sends the same intent flagged
            // v1, and otherwise only a short toast appears.
            if (deviceSupport.isNotificationCustomizedEverest()) {
               fwLimitationWarning = activity.getApplicationContext();
               AppUtils2.sendAction(fwLimitationWarning, "b510b092-10fd-424c-828c-7d2dfebed3d6");
            } else if (deviceSupport.isMiBandVersion6()) {
               Intent downloadIntent = AppUtils2.createIntent("9628d5bd-77e6-4554-bdc8-b20df6ea2694");
               downloadIntent.putExtra("v2", true);
               AppUtils2.sendIntent(activity.getApplicationContext(), downloadIntent);
            } else {
               // True when any of the three checks passes, so one positive result is enough to
               // choose the v1 path.
               boolean band2Legacy = (deviceSupport.supportsV1DisplayTest() || deviceSupport.isMiBandVersion3() || deviceSupport.hasV1DisplayProtocol());
               if (band2Legacy) {
                  Intent downloadIntent = AppUtils2.createIntent("9628d5bd-77e6-4554-bdc8-b20df6ea2694");
                  downloadIntent.putExtra("v1", true);
                  AppUtils2.sendIntent(activity.getApplicationContext(), downloadIntent);
               } else {
                  Toast.makeText(activity, "Nothing to do", Toast.LENGTH_SHORT).show();
               }
            }
            return;
         }
         case 4: {
            MainAppActivity activity = this.activity;
            Context fwLimitationWarning = activity.getApplicationContext();
            int navigationTestVibrate = R.id.navigationTestVibrate;
            AnalyticsLogger.logResource(navigationTestVibrate, fwLimitationWarning);
            activity.failureCount++;
            activity.checkAutoPairState();
            // Asks for a vibration with a duration extra of 150 as a long, then shows the
            // tests-not-working dialog and posts the firmware limitation toast, in that order.
            Intent intent = AppUtils2.createIntent("87b24061-40b3-46f3-9713-cc4a58c5abdb");
            intent.putExtra("duration", 150L);
            AppUtils2.sendIntent(activity.getApplicationContext(), intent);
            activity.showTestsNotWorkingDialog();
            String fwLimitationWarning2 = activity.getString(R.string.fw_limitation_warning);
            BandUtils.postLimitationToast(activity, fwLimitationWarning2);
            return;
         }
         case 5: {
            MainAppActivity activity = this.activity;
            Context fwLimitationWarning = activity.getApplicationContext();
            int navigationFindMyBand = R.id.navigationFindMyBand;
            AnalyticsLogger.logResource(navigationFindMyBand, fwLimitationWarning);
            // Find-my-band touches neither counter nor checkAutoPairState; it only logs and opens
            // the dialog.
            activity.showFindMyBandDialog();
            return;
         }
         case 6: {
            MainAppActivity activity = this.activity;
            Context fwLimitationWarning = activity.getApplicationContext();
            int navigationTestHeart = R.id.navigationTestHeart;
            AnalyticsLogger.logResource(navigationTestHeart, fwLimitationWarning);
            activity.retryCount++;
            activity.checkAutoPairState();
            activity.startHeartMonitorTest();
            return;
         }
         case 7: {
            MainAppActivity activity = this.activity;
            Context fwLimitationWarning = activity.getApplicationContext();
            int navigationTestDisplayText = R.id.navigationTestDisplayText;
            AnalyticsLogger.logResource(navigationTestDisplayText, fwLimitationWarning);
            activity.failureCount++;
            activity.checkAutoPairState();
            activity.showTestDisplayTextDialog();
            return;
         }
         case 8: {
            int navigationProfile = R.id.navigationProfile;
            AnalyticsLogger.logResource(navigationProfile, activity.getApplicationContext());
            // The showAllOptions flag is set and the screen is started for a result, which comes
            // back to the activity tagged with request code 10023.
            Intent downloadIntent = new Intent(activity.getApplicationContext(), UserProfileActivity.class);
            downloadIntent.putExtra("showAllOptions", true);
            activity.startActivityForResult(downloadIntent, 10023);
            return;
         }
         case 9: {
            int navigationSettings = R.id.navigationSettings;
            AnalyticsLogger.logResource(navigationSettings, activity.getApplicationContext());
            Intent downloadIntent = new Intent(activity.getApplicationContext(), SettingsActivity.class);
            // Request code 10013 tags the settings result when it returns to the activity.
            activity.startActivityForResult(downloadIntent, 10013);
            return;
         }
         case 10: {
            int navigationBandSettings = R.id.navigationBandSettings;
            AnalyticsLogger.logResource(navigationBandSettings, activity.getApplicationContext());
            UserPreferences deviceSupportcontext = UserPreferences.getInstance(activity.getApplicationContext());
            boolean isThirdPartyDeviceName = deviceSupportcontext.isKnownBandSource();
            // When isKnownBandSource is true and postLimitationToast returns true, the warning is
            // marked as shown on the connected band's preferences, preferences are saved and the
            // band settings screen is not opened; in every other case the screen opens.
            if (isThirdPartyDeviceName) {
               String message = activity.getString(R.string.fw_limitation_warning);
               // The boolean is reused to hold the toast call's result, which decides whether the
               // branch stops early.
               isThirdPartyDeviceName = BandUtils.postLimitationToast(activity, message);
               if (isThirdPartyDeviceName) {
                  UserPreferences.getInstance(activity).getMibandConnected(activity).setLimitationWarningShown(true);
                  UserPreferences deviceSupport2 = UserPreferences.getInstance(activity);
                  Context applicationContext = activity.getApplicationContext();
                  deviceSupport2.savePreferences(applicationContext);
                  return;
               }
            }
            Intent downloadIntent = new Intent(activity.getApplicationContext(), BandSettingsActivity.class);
            activity.startActivity(downloadIntent);
            return;
         }
         case 11: {
            int navigationExportBackup = R.id.navigationExportBackup;
            AnalyticsLogger.logResource(navigationExportBackup, activity.getApplicationContext());
            Intent downloadIntent = new Intent(activity.getApplicationContext(), SettingsActivity.class);
            // Export and import both open SettingsActivity; only the callExport or callImport
            // extra tells that screen which action to start.
            downloadIntent.putExtra("callExport", true);
            activity.startActivity(downloadIntent);
            return;
         }
         case 12: {
            int navigationImportBackup = R.id.navigationImportBackup;
            AnalyticsLogger.logResource(navigationImportBackup, activity.getApplicationContext());
            Intent downloadIntent = new Intent(activity.getApplicationContext(), SettingsActivity.class);
            downloadIntent.putExtra("callImport", true);
            activity.startActivity(downloadIntent);
            return;
         }
         case 13: {
            int navigationStatistics = R.id.navigationStatistics;
            AnalyticsLogger.logResource(navigationStatistics, activity.getApplicationContext());
            Intent downloadIntent = new Intent(activity.getApplicationContext(), StatisticsActivity.class);
            activity.startActivity(downloadIntent);
            return;
         }
         case 14: {
            int navigationLike = R.id.navigationLike;
            AnalyticsLogger.logResource(navigationLike, activity.getApplicationContext());
            // The positive button's listener carries code 21 and cancel a choice listener with
            // code 2; setCancelable(true) also lets back or an outside touch dismiss the dialog.
            new MaterialAlertDialogBuilder(activity).setMessage(activity.getString(R.string.rate_app))
                    .setTitle(activity.getString(R.string.app_name_short)).setIconAttribute(android.R.attr.alertDialogIcon)
                    .setCancelable(true).setPositiveButton(activity.getString(R.string.rate_now), new DialogClickListener5(this, 21))
                    .setNegativeButton(activity.getString(android.R.string.cancel), new ChoiceClickListener(2)).create().show();
            return;
         }
         case 15: {
            int navigationMakeDonation = R.id.navigationMakeDonation;
            AnalyticsLogger.logResource(navigationMakeDonation, activity.getApplicationContext());
            // The static ApplicationMC.activityRef gets a weak reference before the supporter
            // screen starts, so holding it there does not keep the activity from being collected.
            WeakReference activityRef = new WeakReference(activity);
            ApplicationMC.activityRef = activityRef;
            Intent intent = new Intent(activity, SupporterProjectsActivity.class);
            activity.startActivity(intent);
            return;
         }
         case 16: {
            int navigationPrivacy = R.id.navigationPrivacy;
            AnalyticsLogger.logResource(navigationPrivacy, activity.getApplicationContext());
            Intent downloadIntent = new Intent(activity, PrivacyActivity.class);
            activity.startActivity(downloadIntent);
            return;
         }
         case 17: {
            int navigationTranslate = R.id.navigationTranslate;
            AnalyticsLogger.logResource(navigationTranslate, activity.getApplicationContext());
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            int dialogImproveTranslate = R.layout.dialog_improve_translate;
            // Inflated with no parent; the same view is passed to the positive-button handler
            // along with false and 10, so the handler works on the view the dialog shows.
            View dialogView = layoutInflater.inflate(dialogImproveTranslate, null);
            new MaterialAlertDialogBuilder(activity).setView(dialogView).setTitle(activity.getString(R.string.improve_translation))
                    .setNegativeButton(activity.getString(android.R.string.cancel), new ChoiceClickListener(3))
                    .setNeutralButton(R.string.contributors, new DialogClickListener5(this, 22))
                    .setPositiveButton(activity.getString(android.R.string.ok), new DialogClickHandler5(this, dialogView, false, 10)).show();
            return;
         }
         case 18: {
            int navigationNews = R.id.navigationNews;
            AnalyticsLogger.logResource(navigationNews, activity.getApplicationContext());
            PreferenceStore prefUtils = PreferenceStore.INSTANCE;
            Context context = activity.getApplicationContext();
            long currentTime = System.currentTimeMillis();
            prefUtils.getClass();
            // The current time in milliseconds is stored under a fixed key before updateNewsDot
            // runs, and only then is the what's-new screen opened.
            PreferenceStore.putLong(context, "9432e147-e57b-4f16-ad38-2e5152f8d6ab", currentTime);
            activity.updateNewsDot();
            BaseActivity.openWhatsNew(activity);
            return;
         }
         case 19: {
            int navigationHelp = R.id.navigationHelp;
            AnalyticsLogger.logResource(navigationHelp, activity.getApplicationContext());
            activity.openHelpCenter();
            return;
         }
         case 20: {
            MainAppActivity activity = this.activity;
            Context fwLimitationWarning = activity.getApplicationContext();
            int navigationReportAppIssue = R.id.navigationReportAppIssue;
            AnalyticsLogger.logResource(navigationReportAppIssue, fwLimitationWarning);
            // One report task with code 0 is built first and reused: it runs directly when no
            // check applies, or is handed to the dialogs, wrapped in ReportIssueTask with code 1
            // or 2, as the action of a report button.
            HelpCenterTask2 reportTask = new HelpCenterTask2(this, 0);
            UserPreferences deviceSupport = UserPreferences.getInstance(activity.getApplicationContext());
            // Checks run in order: no band source or the S4 source, then a supported firmware with
            // the official app installed, then a lower-cased device name that
            // isThirdPartyDeviceName matches; only when all fail does the report start at once.
            if (deviceSupport.isBandSourceS4() || deviceSupport.getBandSource() <= 0) {
               // No band paired yet: offer pairing help before reporting
               UiHelper.showDialog(activity, activity.getString(R.string.notice_alert_title),
                       activity.getString(R.string.help_pairing_missing_hint), new HelpCenterTask2(this, 1), true, null,
                       activity.getString(R.string.report_app_issue), reportTask);
            } else if (BandUtils.supportsFirmwareVersion(UserPreferences.getInstance(activity.getApplicationContext())) && MiFitConflictHelper.isOfficialAppInstalled(activity.getApplicationContext(), false)) {
               // Cancelable notice that joins two warning strings with a blank line; its action is
               // the report task wrapped with code 1.
               UiHelper.showDialogCancelable(activity, activity.getString(R.string.notice_alert_title), activity.getString(R.string.welcome_mifit_one_connection_warning) + "\n\n" + activity.getString(R.string.help_remove_official_app_suggest), new ReportIssueTask(reportTask, 1));
            } else if (BluetoothDeviceUtils.isThirdPartyDeviceName(deviceSupport.getMiBandName().toLowerCase())) {
               // Two-button notice: the report task wrapped with code 2, and a pair action built
               // with code 2.
               UiHelper.showDialog(activity, activity.getString(R.string.notice_alert_title),
                       activity.getString(R.string.help_wrong_device_may_audio), new ReportIssueTask(reportTask, 2), true, null,
                       activity.getString(R.string.drawer_pair_miband), new HelpCenterTask2(this, 2));
            } else {
               reportTask.run();
            }

            return;
         }
         case 21: {
            int navigationSearch = R.id.navigationSearch;
            AnalyticsLogger.logResource(navigationSearch, activity.getApplicationContext());
            Intent downloadIntent = new Intent(activity.getApplicationContext(), HelpSearchActivity.class);
            // Request code 10090 tags the help search result when it returns to the activity.
            activity.startActivityForResult(downloadIntent, 10090);
            return;
         }
         case 22: {
            int navigationExit = R.id.navigationExit;
            AnalyticsLogger.logResource(navigationExit, activity.getApplicationContext());
            // The exit entry calls confirmReconnect on the activity.
            activity.confirmReconnect();
            return;
         }
         case 23: {
            int navigationSendAppLogReport = R.id.navigationSendAppLogReport;
            AnalyticsLogger.logResource(navigationSendAppLogReport, activity.getApplicationContext());
            // Leads to the same openHelpCenter call as the help entry; only the logged resource id
            // differs.
            activity.openHelpCenter();
            return;
         }
         case 24: {
            AnalyticsLogger.logResource(R.id.navigationBuy, activity.getApplicationContext());
            // The buy entry calls requestSyncThrottled on the activity.
            activity.requestSyncThrottled();
            return;
         }
         case 25: {
            AnalyticsLogger.logResource(R.id.navigationLicenseStatus, activity.getApplicationContext());
            // The license-status entry opens that screen with argument 0.
            activity.openLSActivity(0);
            return;
         }
         default: {
            // Never true at runtime; only keeps the layout referenced
            if (System.currentTimeMillis() < 1L) {
               LayoutInflater.from(activity).inflate(R.layout.layout_ids_keep, null, false);
            }
            // Reading INSTANCE initializes IdsKeeper; the getClass result is discarded.
            IdsKeeper.INSTANCE.getClass();
            return;
         }
      }
   }

   /**
    * Hands the drawer to the DrawerItemAction constructor and keeps the activity and menu id that
    * run reads.
    */
   public MainMenuAction(MainAppActivity activity, DrawerLayout drawer, int menuId) {
      super(drawer);
      this.menuId = menuId;
      this.activity = activity;
   }
}
