/*
 * Turns a click on one of the main screen's controls into an action on the owning MainAppActivity,
 * with one listener instance per control. The integer given to the constructor picks a branch of
 * the switch in onClick. Each branch opens another screen (some for a result), shows a toast or
 * dialog, logs analytics, writes a preference or calls back into the activity. The listener keeps
 * no state beyond its two final fields, so the same instance handles repeated clicks.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.main10.health.HeartActivity;
import com.mc.miband1.ui.main10.notif.AppsActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;
import com.mc.miband1.ui.workouts.WorkoutNewManualActivity;
import com.mc.miband1.widget.SwitchModeWidget;

public final class ActivityActionListener implements View.OnClickListener {

    /**
     * Branch selector read on every click. Values 0 to 23 each have a case; any other value,
     * negative ones included, falls to the default branch, which shows the battery dialog.
     */
    public final int action;
    public final MainAppActivity activity;

    public ActivityActionListener(MainAppActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Cases 0 and 1 open the same settings screen and differ only in the value stored
            // under the shared extra key. The workout menu is closed before the screen starts.
            case 0:
                activity.closeWorkoutFabMenu();
                Intent sleepIntent = new Intent(activity, SettingsActivity.class);
                sleepIntent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", "ef8f18a9-0c5f-4ed2-9f31-e11b629a6a03");
                activity.startActivity(sleepIntent);
                return;
            case 1:
                activity.closeWorkoutFabMenu();
                Intent smartAlarmIntent = new Intent(activity, SettingsActivity.class);
                smartAlarmIntent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", "9bdd8f38-f03b-4ce9-b42e-47b37a17c5f2");
                activity.startActivity(smartAlarmIntent);
                return;
            case 2:
                // Only when showDeprecatedWarning returns false does this case start the sync
                // intent with continueSync set, close the menu and show the long toast. A true
                // result ends the click with nothing else done.
                if (!WorkoutsFragment3.showDeprecatedWarning(activity)) {
                    Intent argsSyncHeart = AppUtils2.createIntent("8c639ee0-9ca0-4405-a0fe-21865d5aea92");
                    argsSyncHeart.putExtra("continueSync", true);
                    AppUtils2.startActivitySafely(activity.getApplicationContext(), argsSyncHeart);
                    activity.closeWorkoutFabMenu();
                    Toast.makeText(activity, activity.getString(R.string.workout_band_sync_deprecated) + "\n" + activity.getString(R.string.workout_band_sync_deprecated2), Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 3:
                // The new-workout screen's result comes back to the activity's onActivityResult
                // under request code 10033. Here the menu is closed after the launch, not before
                // it.
                activity.startActivityForResult(new Intent(activity, WorkoutNewActivity.class), 10033);
                activity.closeWorkoutFabMenu();
                return;
            case 4:
                activity.startActivity(new Intent(activity.getApplicationContext(), WorkoutNewManualActivity.class));
                activity.closeWorkoutFabMenu();
                return;
            case 5:
                Intent healthIntent = new Intent(activity,
                        StatisticsHealthActivity.class);
                healthIntent.putExtra("type", 5);
                activity.startActivity(healthIntent);
                activity.closeWorkoutFabMenu();
                return;
            case 6:
                activity.closeWorkoutFabMenu();
                // Shows the same two deprecation strings as case 2's toast, joined by a newline.
                // Here they appear in a dialog titled with the notice string, with a new
                // NoOpAction passed as its action.
                UiHelper.showSimpleDialog(activity, activity.getString(R.string.notice_alert_title), activity.getString(R.string.workout_band_sync_deprecated) + "\n" + activity.getString(R.string.workout_band_sync_deprecated2), new NoOpAction());
                return;
            case 7:
                AnalyticsLogger.logResource(R.id.buttonLastSyncBottom, activity.getApplicationContext());
                activity.showSyncDialog();
                return;
            case 8:
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                Intent browserIntent = new Intent(activity, WebBrowserActivity.class);
                // The address is the base URL plus the page name, followed by the package name,
                // stored band MAC, band source, version code and language as query parameters.
                // appendQueryParameter percent-encodes each value, so a MAC such as AA:BB appears
                // as AA%3ABB in the final string.
                Uri uri = Uri.parse(AppConstants.getBaseUrl().concat("huaweiRecover.php")).buildUpon()
                        .appendQueryParameter("packagename", activity.getPackageName())
                        .appendQueryParameter("mac", userPreferences.getMiBandMAC())
                        .appendQueryParameter("bandtype", String.valueOf(userPreferences.getBandSource()))
                        .appendQueryParameter("appversion", String.valueOf(AppUtils2.getVersionCode()))
                        .appendQueryParameter("lang", AppUtils2.getLanguage())
                        .build();
                // The web screen receives a title string, the two integer options 2 and 4, and the
                // built URL as a string. Its result returns under request code 10231.
                browserIntent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", activity.getString(R.string.recover));
                browserIntent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                browserIntent.putExtra("4e5fb559-70fe-418d-b439-6cc2bc30679d", 4);
                browserIntent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", uri.toString());
                activity.startActivityForResult(browserIntent, 10231);
                return;
            case 9:
                LicenseChecker2.openAddonsPage(activity);
                return;
            case 10:
                activity.resetState();
                return;
            case 11:
                // Cases 11 and 15 are identical, and so are 12 and 16: each pair sends the same
                // analytics event or calls updateNotificationState.
                AppUtils2.trackEvent(activity.getApplicationContext(), "31c0b9ed-26c6-4e70-92e8-248740cc8b6e");
                return;
            case 12:
                activity.updateNotificationState();
                return;
            case 13:
                // The drawer lookup can return null when the layout has no such view.
                // connectBand runs either way.
                DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
                if (drawer != null) {
                    drawer.closeDrawers();
                }
                activity.connectBand();
                return;
            case 14:
                // Writes true under the fixed key and only then calls refresh(), so the stored
                // value is already set when refresh runs.
                PreferenceStore.instance.putBoolean(activity.getApplicationContext(), "e9a19713-5891-4deb-af1d-80f58b46d23f", true);
                activity.refresh();
                return;
            case 15:
                AppUtils2.trackEvent(activity.getApplicationContext(), "31c0b9ed-26c6-4e70-92e8-248740cc8b6e");
                return;
            case 16:
                activity.updateNotificationState();
                return;
            case 17:
                // Same as case 13, except that the drawer comes from the activity's drawerLayout
                // field rather than a findViewById lookup. A null field skips the close, and
                // connectBand still runs.
                DrawerLayout drawerLayout = activity.drawerLayout;
                if (drawerLayout != null) {
                    drawerLayout.closeDrawers();
                }
                activity.connectBand();
                return;
            case 18:
                // Cases 18, 19, 20 and 22 all launch the apps screen with 5 under the shared extra
                // key and request code 10149. onActivityResult therefore sees code 10149 for all
                // of them, and for case 21 too.
                Intent smartAlarmIntent2 = new Intent(activity, AppsActivity.class);
                smartAlarmIntent2.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 5);
                activity.startActivityForResult(smartAlarmIntent2, 10149);
                return;
            case 19:
                Intent smartAlarmIntent3 = new Intent(activity, AppsActivity.class);
                smartAlarmIntent3.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 5);
                activity.startActivityForResult(smartAlarmIntent3, 10149);
                return;
            case 20:
                Intent smartAlarmIntent4 = new Intent(activity, AppsActivity.class);
                smartAlarmIntent4.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 5);
                activity.startActivityForResult(smartAlarmIntent4, 10149);
                return;
            case 21:
                // Case 21 reuses the same extra key and request code, but opens the heart screen
                // with the value 2.
                Intent smartAlarmIntent5 = new Intent(activity, HeartActivity.class);
                smartAlarmIntent5.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 2);
                activity.startActivityForResult(smartAlarmIntent5, 10149);
                return;
            case 22:
                Intent smartAlarmIntent6 = new Intent(activity, AppsActivity.class);
                smartAlarmIntent6.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 5);
                activity.startActivityForResult(smartAlarmIntent6, 10149);
                return;
            case 23:
                AnalyticsLogger.logResource(R.id.imageViewIconBottomSwitchMode, activity.getApplicationContext());
                ModeHelper modeHelper = new ModeHelper();
                // When the licence state equals statusOf(103), the mode is not cycled and the
                // activity is finished instead.
                if (modeHelper.checkStatus(activity.getApplicationContext(), false) != ModeHelper.statusOf(103)) {
                    // Cycles the mode, updates the mode icons with true, and then saves the
                    // preferences. After that come the analytics event and the widget intent
                    // carrying SWITCH_MODE_ACTION.
                    UserPreferences userPreferences2 = UserPreferences.getInstance(activity.getApplicationContext());
                    userPreferences2.cycleMode();
                    activity.updateModeIcons(true);
                    userPreferences2.savePreferences(activity.getApplicationContext());
                    AppUtils2.trackEvent(activity.getApplicationContext(), "44bab626-d864-4f39-982f-c458fcd3a854");
                    Intent switchModeServiceIntent = AppUtils2.createIntent(activity, SwitchModeWidget.class);
                    switchModeServiceIntent.setAction(AppConstants.SWITCH_MODE_ACTION);
                    AppUtils2.startActivitySafely(activity, switchModeServiceIntent);
                    return;
                }
                activity.finish();
                return;
            default:
                // Reached for any action code without its own case: logs the bottom battery icon's
                // id and an analytics event, then opens the battery dialog with true.
                AnalyticsLogger.logResource(R.id.imageViewIconBottomBattery, activity.getApplicationContext());
                AppUtils2.trackEvent(activity.getApplicationContext(), "17cf8df6-0727-4b0c-acd9-94d989ce88e7");
                activity.showBatteryLevelDialog(true);
                return;
        }
    }
}
