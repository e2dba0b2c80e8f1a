/*
 * Runs one settings-screen action on the given SettingsActivity, chosen by action when run is
 * called. The actions are a time-offset number picker, a presence intent, help screens and a help
 * web page, a self-test result check, color pickers, scrolling to and highlighting settings, a
 * backup relogin prompt, and enabling secure power mode. Case 3 waits up to one second on the
 * activity's test latch and then hands its result dialog to runOnUiThread. Any action value not in
 * 0 to 10, negative ones included, takes the default branch.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.CustomViewPager;
import com.mc.miband1.ui.appsettings.ZenModeHelpActivity;
import com.mc.miband1.ui.settings.SettingsActivity;

import java.util.concurrent.TimeUnit;

public final class SettingsActionRunnable2 implements Runnable {
    public final int action;
    public final SettingsActivity activity;

    public SettingsActionRunnable2(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(activity);
                View npLayout = inflater.inflate(R.layout.dialog_numberpicker, null);
                NumberPicker np = npLayout.findViewById(R.id.numberPicker);
                // The array holds 53 labels: indices 25 down to 0 hold +30 min up to +13 h in
                // 30-minute steps, index 26 means keep the same time, and indices 27 to 52 hold
                // -30 min down to -13 h.
                String[] values = new String[53];
                for (int i = 0; i < 26; i++) {
                    values[25 - i] = "+" + AppUtils2.formatMinutes(30 * (i + 1), activity.getApplicationContext());
                }

                values[26] = activity.getString(R.string.keep_same_time);

                for (int i = 26; i < 52; i++) {
                    values[i + 1] = "-" + AppUtils2.formatMinutes(30 * (i - 26 + 1), activity.getApplicationContext());
                }

                // The labels are cleared before the range is changed and set again afterward, so
                // the picker never checks the old labels against the new range. The picker shows
                // values[value - minValue], so setValue(27) opens the dialog on values[26], keep
                // same time.
                np.setDisplayedValues(null);
                np.setMinValue(1);
                np.setMaxValue(52);
                np.setValue(27);
                np.setDisplayedValues(values);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setTitle(activity.getString(R.string.time_offset));
                builder.setView(npLayout);
                // The picker is handed to the OK handler together with its own kind, while cancel
                // uses a separate handler.
                builder.setPositiveButton(activity.getString(android.R.string.ok),
                        new DialogClickListener(this, np, false, 6));
                builder.setNegativeButton(activity.getString(android.R.string.cancel), new DialogClickHandler(29));
                builder.show();
                break;
            }
            case 1: {
                // Backup providers are initialized first, and then the intent is built with
                // userPresence set to true and sent from the application context.
                BackupProviders.initialize(activity.getApplicationContext());

                Intent intent = AppUtils2.createIntent("ebf80051-bb70-4fab-b4f8-544cd12f22ef");
                intent.putExtra("userPresence", true);
                AppUtils2.sendIntent(activity.getApplicationContext(), intent);
                break;
            }
            case 2:
                activity.startActivity(new Intent(activity, ZenModeHelpActivity.class));
                break;
            case 3:
                // Waits at most one second for the latch. An interrupt ends the wait early and is
                // ignored, and the count check below decides the outcome either way.
                try {
                    activity.testLatch.await(1L, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }

                // The UI work is skipped once the activity is finishing or destroyed. Otherwise
                // notification 29 is cancelled, and a count still above zero, meaning the latch
                // was not released in time, shows dialog kind 0 instead of kind 1.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    NotificationManager nm2 = (NotificationManager) activity
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    nm2.cancel(29);
                    if (activity.testLatch.getCount() > 0L) {
                        activity.runOnUiThread(new SelfCheckDialogRunnable(this, 0));
                    } else {
                        activity.runOnUiThread(new SelfCheckDialogRunnable(this, 1));
                    }
                }

                return;
            case 4:
                // Reuses the auth-key button's own click handling by simulating a click on it.
                activity.findViewById(R.id.buttonAuthKeyGet).performClick();
                break;
            case 5:
                // Highlights the daily auto-sync setting and shows a long hint toast about it.
                UiFormatter.highlightView(activity, R.id.relativeAutoSyncDataMiBandDay);
                Toast.makeText(activity, R.string.auto_sync_watch_data_settings_hint, Toast.LENGTH_LONG).show();
                break;
            case 6: {
                // The help URL is built from the system tag, the manual-login page path and the
                // app's language parameter, and then opened with ACTION_VIEW.
                String url = AppStrings.getSystemTag() + "help/strava_manual_login.php" +
                        "?lang=" + AppUtils2.getLanguage();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            }
            case 7:
                // Background and text colors use separate callbacks, kinds 21 and 22, and the last
                // flag passed to showColorPicker differs between them.
                BlockTableS.showColorPicker(activity, activity.widgetBackgroundColor, new TaskDispatcher2(this, 21), true);
                break;
            case 8:
                BlockTableS.showColorPicker(activity, activity.widgetTextColor, new TaskDispatcher2(this, 22), false);
                break;
            case 9:
                final int optMsgInstallFirmware = SettingsActivity.defaultMode;
                activity.chooseWorkoutFile();
                break;
            case 10: {
                final int optMsgBackupExport = SettingsActivity.defaultMode;
                // Scroll to backup
                CustomViewPager viewPager = activity.findViewById(R.id.container);
                // The null checks skip switching tabs and highlighting when these views are
                // missing from the layout, but the relogin dialog is still shown.
                if (viewPager != null) {
                    viewPager.setCurrentTab(activity.basicsTab);
                }
                View destView = activity.findViewById(R.id.relativeBackupGDrive);
                if (destView != null) {
                    UiFormatter.highlightWeightResult(activity, destView);
                    UiFormatter.scrollIntoViewParent(destView);
                }
                new MaterialAlertDialogBuilder(activity)
                        .setTitle(activity.getString(R.string.home_backup_gdrive_warning_title))
                        .setMessage(activity.getString(R.string.settings_backup_gdrive_relogin_message))
                        .setNegativeButton(android.R.string.cancel, new DialogClickListener11(13))
                        .setPositiveButton(activity.getString(R.string.redo_login),
                                new SettingsDialogClickListener2(activity, 2)).show();
                break;
            }
            default:
                // Shows an enabled toast, replaces the power-mode title with the secure-mode title
                // and then refreshes the power-mode warning.
                Toast.makeText(activity, activity.getString(R.string.enabled), Toast.LENGTH_LONG).show();
                ((TextView) activity.findViewById(R.id.textViewPowerModeTitleValue))
                        .setText(activity.getString(R.string.settings_secure_mode_title));
                final int optMsgSecureMode = SettingsActivity.defaultMode;
                activity.updatePowerModeWarning();
        }
    }
}
