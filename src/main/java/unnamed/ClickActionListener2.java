/*
 * Runs the confirming action of many dialogs across the app, choosing the branch by the integer
 * type given at construction and casting target to the class that branch expects. Each branch
 * unwraps its holder, runnable, fragment or activity to reach a Context, then does its work:
 * resets settings, deletes backups or logs, signs out of services, picks a firmware source, resets
 * watchfaces, or opens system settings and browser screens. Each caller must pair a type with a
 * target of the matching class, because nothing checks the pairing until the cast at click time,
 * where a mismatch throws ClassCastException. Any type outside 0 to 28 falls to the default
 * branch, which expects a WorkoutNewActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.webkit.CookieManager;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.AppDataUtils;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.SearchBleDeviceListActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.weather.WeatherActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;

import java.io.File;
import java.util.ArrayList;

// Dialog click handler shared by several screens; the action is chosen by type.
public final class ClickActionListener2 implements DialogInterface.OnClickListener {

    /**
     * Picks the switch branch in onClick. It is fixed at construction, so one instance always runs
     * the same action.
     */
    public final int type;
    /**
     * The object the chosen branch acts on. Its runtime class must match type: for example, type 3
     * needs an ActivityHolder and type 13 needs an UpdateFirmwareActivity.
     */
    public final Object target;

    /**
     * Stores both values without checking them. A wrong pairing only fails later, inside onClick.
     */
    public ClickActionListener2(Object object, int type) {
        this.target = object;
        this.type = type;
    }

    /**
     * No branch reads which. Case 16 reads the checked row from the dialog's list instead, and
     * that is the only branch that uses dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                final Object target_1 = this.target;
                // Three casts reach the scan activity: DeferredActionTask, then TaskRunnable9,
                // then the activity. If any link is of another class, the click throws
                // ClassCastException.
                SearchBleDeviceListActivity activity_1 = (SearchBleDeviceListActivity) ((TaskRunnable9) ((DeferredActionTask) target_1).target).target;
                // Opens the system location-source settings screen from the device search
                // activity.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity_1.startActivity(intent);
                break;

            case 1:
                final Object target_2 = this.target;
                // Writes false into the shared PreferenceStore before the activity is closed and
                // the settings are reset.
                PreferenceStore.instance.putBoolean(((SettingsClickListener3) target_2).activity, "", false);
                PreferenceStore.instance.putBoolean(((SettingsClickListener3) target_2).activity, "", false);

                ((SettingsClickListener3) target_2).activity.finish();
                // The reset still works after finish(), because finish() only schedules the
                // activity's destruction. The activity stays a usable Context for the rest of this
                // branch.
                AppDataUtils.resetUserSettings(((SettingsClickListener3) target_2).activity);

                // A local broadcast whose intent is built from "10001" lets listeners in the same
                // process react to the reset. The toast then confirms the reset to the user.
                LocalBroadcastHelper.getInstance(((SettingsClickListener3) target_2).activity).send(AppUtils2.createIntent("10001"));
                Toast.makeText(((SettingsClickListener3) target_2).activity, ((SettingsClickListener3) target_2).activity.getString(R.string.done), Toast.LENGTH_SHORT).show();
                break;

            // Opens the notification-listener access settings. It starts them through the activity
            // of the SelfCheckDialogRunnable's owner, cast to Context.
            case 2:
                ((Context) ((SelfCheckDialogRunnable) this.target).owner.activity).startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                break;

            case 3:
                final Object target_3 = this.target;
                // Full settings reset. It deletes stored backup files, rewrites the preferences,
                // then restarts the app through its exit intent.
                SettingsActivity activity_6 = ((ActivityHolder) target_3).activity;
                // findFile may return null, so the file is deleted only when it was found and
                // exists.
                BackupFile file_1 = BackupPaths.findFile((Context) activity_6.getApplicationContext(), new String(new byte[]{}), true);
                if (file_1 != null && file_1.exists()) {
                    file_1.delete();
                }
                BackupFile file_2 = BackupPaths.findFile((Context) activity_6.getApplicationContext(), new String(new byte[]{}), true);
                if (file_2 != null) {
                    file_2.delete();
                }
                // pref_1 holds the current singleton before a fresh UserPreferences, built with
                // the false flag, is saved over the stored settings. copyFrom2 then moves values
                // from pref_1 into the instance returned afterwards. Any exception here is
                // swallowed, so the restart below still happens.
                try {
                    UserPreferences pref_1 = UserPreferences.getInstance((Context) activity_6.getApplicationContext());
                    new UserPreferences((Context) activity_6.getApplicationContext(), false).savePreferences((Context) activity_6.getApplicationContext());
                    UserPreferences pref_2_1 = UserPreferences.getInstance((Context) activity_6.getApplicationContext());
                    pref_2_1.copyFrom2(pref_1);
                } catch (Exception exc) {
                }
                // Uses the application context, so the write does not depend on the activity that
                // is about to finish.
                PreferenceStore.instance.putBoolean((Context) activity_6.getApplicationContext(), "", false);
                // The exit intent from ApplicationMC is started before finish(), so the activity
                // is still a usable Context for building and launching it.
                activity_6.startActivity(ApplicationMC.createExitIntent((Context) activity_6));
                activity_6.finish();
                break;

            case 4:
                final Object target_4 = this.target;

                SettingsActivity activity_5 = ((ActivityHolder) target_4).activity;
                // Deletes every local backup. It starts with the cached copy in the cache
                // directory, then the auto and info files in the root backup folder.
                new File(activity_5.getCacheDir(), "backup.nak").delete();
                // With the false flag, this returns the root backup location. The folder is
                // scanned only if it exists and is a directory.
                BackupFile rootBackup = BackupPaths.getRootBackup(activity_5, false);
                File file_4 = rootBackup.file;
                if (rootBackup.exists() && file_4.isDirectory()) {
                    for (File file_6 : rootBackup.file.listFiles()) {
                        if (file_6 != null) {
                            // Lowercasing the name makes the match case-insensitive. For example,
                            // "BackupAuto_01.dat" becomes "backupauto_01.dat" and is deleted by
                            // the first test.
                            String lowerCase = file_6.getName().toLowerCase();
                            if (lowerCase.contains("backupauto") && lowerCase.contains("")) {
                                file_6.delete();
                            } else if (lowerCase.contains("backupinfo") && lowerCase.contains("")) {
                                file_6.delete();
                            }
                        }
                    }
                }
                // These named files are then resolved through findFile with the true flag. Each
                // one is deleted only when it is found and exists.
                BackupFile file_7 = BackupPaths.findFile((Context) activity_5, "backup.nak", true);
                if (file_7 != null && file_7.exists()) {
                    file_7.delete();
                }
                BackupFile file_8 = BackupPaths.findFile((Context) activity_5, "backupInfo.dat", true);
                if (file_8 != null && file_8.exists()) {
                    file_8.delete();
                }
                BackupFile file_9 = BackupPaths.findFile((Context) activity_5, "settingsv2.bak", true);
                if (file_9 != null && file_9.exists()) {
                    file_9.delete();
                }
                // Also remove the Google Drive copy when that backup is enabled
                if (UserPreferences.getInstance((Context) activity_5.getApplicationContext()).isEnableBackupGDrive2()) {
                    GoogleSignInHelper googleSignInHelper_1 = GoogleSignInHelper.instance;
                    Activity activity_7 = activity_5;
                    if (GoogleSignIn.getLastSignedInAccount((Context) activity_7) != null) {
                        try {
                            if (googleSignInHelper_1.getDrive((Context) activity_7) != null) {
                                String token = googleSignInHelper_1.getToken((Context) activity_7);
                                if (token != null) {
                                    // RunnableTask type 22 does the remote deletion on a new
                                    // thread with the token, which keeps network work off the UI
                                    // thread.
                                    RunnableTask task = new RunnableTask(22, googleSignInHelper_1, token);
                                    new Thread(task).start();
                                }
                            }
                        } catch (Exception syncGDriveClick) {
                            syncGDriveClick.printStackTrace();
                        }
                    }
                }
                // The activity finishes without waiting for that thread, so the remote deletion
                // may still be running after the screen has closed.
                activity_5.finish();
                break;

            case 5:
                // Clears log files. It uses the application context so the work does not depend on
                // the holder's activity lifetime.
                Context context_1 = ((ActivityHolder) this.target).activity.getApplicationContext();
                if (context_1 != null) {
                    try {
                        // getExternalFilesDir returns null when shared storage is unavailable. In
                        // that case the external logs are skipped, and the cache-directory logs
                        // are still deleted.
                        File externalFilesDir = context_1.getExternalFilesDir(null);
                        if (externalFilesDir != null) {
                            FileUtils2.deleteRecursively(BackupPaths.getErrorLogFile(context_1));
                            FileUtils2.deleteRecursively(BackupPaths.getLogFileAlt(context_1));
                            FileUtils2.deleteRecursively(new File(externalFilesDir, "logU.txt"));
                            FileUtils2.deleteRecursively(new File(externalFilesDir, "logR.txt"));
                        }
                        File cacheDir = context_1.getCacheDir();
                        if (cacheDir != null) {
                            FileUtils2.deleteRecursively(new File(cacheDir, "log.txt"));
                            FileUtils2.deleteRecursively(new File(cacheDir, "logU.txt"));
                            FileUtils2.deleteRecursively(new File(cacheDir, "logL.txt"));
                            FileUtils2.deleteRecursively(new File(cacheDir, "logReport.bak"));
                            FileUtils2.deleteRecursively(new File(cacheDir, "logReport.nak"));
                        }
                    } catch (Exception clearLogData) {
                    }
                    // Each findFile lookup has its own try block, so a failure on one log file
                    // does not stop the attempt on the next.
                    try {
                        BackupFile file_3 = BackupPaths.findFile(context_1, "logA.log", true);
                        if (file_3 != null && file_3.exists()) {
                            file_3.delete();
                        }
                    } catch (Exception clearLogData) {
                    }
                    try {
                        BackupFile file_10 = BackupPaths.findFile(context_1, "logL.txt", true);
                        if (file_10 != null && file_10.exists()) {
                            file_10.delete();
                        }
                    } catch (Exception clearLogData) {
                    }
                }
                break;

            case 6:
                final Object target_5 = this.target;
                // Signs out of every linked service and clears the stored credentials.
                Context context_3 = ((ActivityHolder) target_5).activity;
                try {
                    // A failed Google sign-out is only printed, so the rest of the logout still
                    // runs.
                    GoogleSignInHelper.signOut((Context) context_3);
                } catch (Exception syncGDriveClick) {
                    syncGDriveClick.printStackTrace();
                }
                // The audio manager's logout is prepared with both flags false. The next lines
                // then blank the sync access and refresh tokens, set the token expiry to 0, and
                // clear the saved username and password in the "externalSync" preferences, using a
                // separate asynchronous apply() for each edit.
                AlexaAudioManager.INSTANCE.prepareLogout((Context) context_3.getApplicationContext(), false, false, null);
                ((Context) context_3.getApplicationContext()).getSharedPreferences("externalSync", 0).edit().putString("stravaAccessToken", "").apply();
                ((Context) context_3.getApplicationContext()).getSharedPreferences("externalSync", 0).edit().putString("stravaRefreshToken", "").putLong("stravaAccessExpires", 0).apply();
                ((Context) context_3.getApplicationContext()).getSharedPreferences("externalSync", 0).edit().putString("runKeeperAccessToken", "").apply();
                ((Context) context_3.getApplicationContext()).getSharedPreferences("externalSync", 0).edit().putString("runalyzeUsername", "").putString("runalyzePwd", "").apply();
                // Removes all WebView cookies, so browser-based logins do not survive. flush()
                // writes the removal to persistent storage.
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();
                // Resets a preference group through AppUtils2 after the credentials are cleared.
                // The toast confirms the logout.
                AppUtils2.resetPrefs((Context) context_3.getApplicationContext(), "");
                Toast.makeText((Context) context_3, (((ActivityHolder) target_5).activity.getString(R.string.done)), Toast.LENGTH_SHORT).show();
                break;

            case 7:
                final Object target_6 = this.target;
                Context context_5 = ((ContextHolder) target_6).context;
                try {
                    // The market: URI opens the Google Play Services page in a store app. If no
                    // app handles it, ActivityNotFoundException leads to the https form, which
                    // opens in a browser. That fallback launch is not itself guarded.
                    Uri uri_3 = Uri.parse("market://play.google.com/store/apps/details?id=com.google.android.gms");
                    ((Context) context_5).startActivity(new Intent(Intent.ACTION_VIEW, uri_3));
                } catch (ActivityNotFoundException notFound) {
                    Uri uri_2 = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms");
                    ((Context) context_5).startActivity(new Intent(Intent.ACTION_VIEW, uri_2));
                }
                break;

            case 8:
                final Object target_7 = this.target;
                // Deletes the automatic backup and backup-info files from the cache directory. It
                // then calls the content provider directly and refreshes the auto-backup details
                // shown on screen.
                SettingsActivity activity_9 = ((ActivityHolder) target_7).activity;
                File file_11 = new File((File) activity_9.getCacheDir(), "backupAuto.nak");
                File file_12 = new File((File) activity_9.getCacheDir(), "backupInfo.dat");
                if (file_11 != null && file_11.exists()) {
                    file_11.delete();
                }
                if (file_12 != null && file_12.exists()) {
                    file_12.delete();
                }
                ContentProviderDB.callProviderDirect((Context) activity_9.getApplicationContext(), "", null);
                int defaultMode = SettingsActivity.defaultMode;
                activity_9.updateAutoBackupDetails();

                break;

            case 9:
                final Object target_8 = this.target;
                // Acts only when menuMode is 1. In any other mode the click does nothing here and
                // the dialog simply closes.
                if (((MenuOrderActivity2) target_8).menuMode == 1) {
                    // After writing to PreferenceStore, the activity returns RESULT_OK so its
                    // caller can tell that the menu order changed.
                    PreferenceStore.instance.putString(((MenuOrderActivity2) target_8).getApplicationContext(), "", "");
                    ((MenuOrderActivity2) target_8).setResult(Activity.RESULT_OK);
                    ((MenuOrderActivity2) target_8).finish();
                    break;
                }
                break;

            case 10:
                final Object target_9 = this.target;
                // The page address comes from HealthDataExporter(4).toString(). It is opened in
                // WebBrowserActivity with the read_more title.
                String stepsUrl = new HealthDataExporter(4).toString();
                int i = ActivityStateHolder.NONE;
                Intent intent2 = new Intent(((ActivityStateHolder) target_9).getContext(), WebBrowserActivity.class);
                intent2.putExtra("", ((ActivityStateHolder) target_9).getContext().getString(R.string.read_more));
                intent2.putExtra("", 2);
                intent2.putExtra("", stepsUrl);
                ((ActivityStateHolder) target_9).getContext().startActivity(intent2);
                break;

            // Hands the click to ClickDispatcher2, which starts the firmware update.
            case 11:
                ((ClickDispatcher2) this.target).startFirmwareUpdate();
                break;

            // Closes the firmware activity that the UpdateFirmwareRunnable holds.
            case 12:
                ((UpdateFirmwareRunnable) this.target).activity.finish();
                break;

            case 13:
                final Object target_10 = this.target;
                UpdateFirmwareActivity activity_11 = (UpdateFirmwareActivity) target_10;
                int requestCode_1 = UpdateFirmwareActivity.REQUEST_CODE;

                // Pick the firmware source that matches the connected band
                UserPreferences pref_3 = UserPreferences.getInstance((Context) activity_11.getApplicationContext());
                // StringByIndex(14) is the default source, used when none of the band checks below
                // match. The checks run in order and the first match wins, so a band matching two
                // of them gets the source of the earlier branch.
                String fw_2 = new StringByIndex(14).toString();
                if (pref_3.isBandWithExtendedFeatures()) {
                    fw_2 = AppUtils2.buildUrl("");
                } else if (pref_3.isBandWithEncodedFirmware()) {
                    byte[] bytes = Base64.decode("", Base64.DEFAULT);
                    fw_2 = new String(bytes);
                } else if (pref_3.isBandSource67Or69()) {
                    fw_2 = new StringByIndex(17).toString();
                } else if (pref_3.isPopOrBipUBand()) {
                    fw_2 = new StringByIndex(16).toString();
                } else if (pref_3.getBandSource() == 58) {
                    fw_2 = AppUtils2.buildUrl("");
                } else if (pref_3.getBandSource() == 59) {
                    fw_2 = AppUtils2.buildUrl("");
                } else if (pref_3.getBandSource() == 60) {
                    fw_2 = AppUtils2.buildUrl("");
                } else if (pref_3.getBandSource() == 86) {
                    fw_2 = AppUtils2.buildUrl("");
                } else if (pref_3.getBandSource() == 58) {
                    fw_2 = AppUtils2.buildUrl("");
                } else if (pref_3.isBipFamilyBand()) {
                    // Inside the isBipFamilyBand branch, band source 39 gets StringByIndex(20),
                    // and every other source in that family gets StringByIndex(19).
                    if (pref_3.getBandSource() == 39) {
                        fw_2 = new StringByIndex(20).toString();
                    } else {
                        fw_2 = new StringByIndex(19).toString();
                    }
                } else if (pref_3.isBipFiveVariantBand()) {
                    fw_2 = new StringByIndex(15).toString();
                } else if (pref_3.isAmazfitCorOrBand()) {
                    fw_2 = new StringByIndex(21).toString();
                } else if (pref_3.isAmazfitBand()) {
                    fw_2 = new StringByIndex(22).toString();
                } else if (pref_3.isAmazfitBand5()) {
                    fw_2 = new StringByIndex(18).toString();
                } else if (pref_3.isVergeLBand()) {
                    fw_2 = new StringByIndex(24).toString();
                } else if (pref_3.getBandSource() == 35) {
                    fw_2 = new StringByIndex(26).toString();
                } else if (pref_3.getBandSource() == 36) {
                    fw_2 = new StringByIndex(25).toString();
                } else if (pref_3.getBandSource() == 37) {
                    fw_2 = new StringByIndex(28).toString();
                } else if (pref_3.getBandSource() == 38) {
                    fw_2 = new StringByIndex(27).toString();
                } else if (pref_3.getBandSource() == 41) {
                    fw_2 = new StringByIndex(29).toString();
                } else if (pref_3.getBandSource() == 40) {
                    fw_2 = new StringByIndex2(0).toString();
                } else if (pref_3.getBandSource() == 50) {
                    fw_2 = AppUtils2.buildUrl("");
                } else if (pref_3.isBandSourceA()) {
                    fw_2 = AppUtils2.buildUrlAlt("");
                } else if (pref_3.isBandSourceB()) {
                    fw_2 = AppUtils2.buildUrlAlt("");
                } else if (pref_3.isLegacyBandSource()) {
                    fw_2 = AppUtils2.buildUrlAlt("");
                } else if (pref_3.isBandSource53OrCrossFamily()) {
                    fw_2 = AppUtils2.buildUrlAlt("");
                }
                // Passes the selected source to the activity to download and apply, with the true
                // flag.
                activity_11.applyFirmware(fw_2, "", true);
                break;

            // Clears the activity's updateInProgress flag.
            case 14:
                ((UpdateFirmwareRunnable) this.target).activity.updateInProgress = false;
                break;

            case 15:
                final Object target_11 = this.target;
                UpdateFirmwareActivity activity_13 = ((FirmwareClickListener) target_11).activity;
                // Shows the same prompt in two ways: as the activity's message text and as a short
                // toast.
                String msg_2 = activity_13.getString(R.string.firmware_select_mifit_file);
                int requestCode_2 = UpdateFirmwareActivity.REQUEST_CODE;
                activity_13.showMessageText(msg_2);
                Toast.makeText(((FirmwareClickListener) target_11).activity, ((FirmwareClickListener) target_11).activity.getString(R.string.firmware_select_mifit_file), Toast.LENGTH_SHORT).show();
                break;

            case 16:
                // Expects an androidx AlertDialog with a choice list. getCheckedItemPosition
                // returns -1 (INVALID_POSITION) when nothing is checked, so only a check on row 1
                // applies firmware. Row 0, row 2 or no selection shows the error.
                ListView listView_1 = ((AlertDialog) dialog).getListView();
                int position = listView_1.getCheckedItemPosition();

                final Object target_12 = this.target;
                BleHolder firmwareTask_1 = (BleHolder) ((UiTaskRunnable) target_12).target;
                if (position == 1) {
                    UserPreferences pref_4 = UserPreferences.getInstance((Context) ((UpdateFirmwareActivity) firmwareTask_1.activity).getApplicationContext());
                    // The address is built before the band check. A band for which isMiBand5() is
                    // true gets the address built inside that branch instead.
                    String url = AppUtils2.buildUrl("");
                    String k9Token_2 = RandomTokens.TOKEN;
                    if (pref_4.isMiBand5()) {
                        url = AppUtils2.buildUrl("");
                    } else if (pref_4.isMiBand5()) {
                        url = AppUtils2.buildUrl("");
                    }
                    ((UpdateFirmwareActivity) firmwareTask_1.activity).applyFirmware(url, "", true);
                    break;
                } else {
                    ((UpdateFirmwareActivity) firmwareTask_1.activity).showError();
                    break;
                }

            // Runs the ClickCallback directly, so the action is whatever that callback does.
            case 17:
                ((ClickCallback) this.target).run();
                break;

            case 18:
                final Object target_13 = this.target;
                // Removes every saved watchface. The list is cleared in place before
                // savePreferences, so the stored preferences hold an empty list.
                Context context_7 = ((ContextWrapperHolder) target_13).context;
                UserPreferences pref_5 = UserPreferences.getInstance((Context) context_7.getApplicationContext());
                pref_5.getWatchfaces().clear();
                pref_5.savePreferences((Context) context_7.getApplicationContext());
                // The broadcast carries "all" = true to mark that every watchface was removed. A
                // toast and a preference reset follow.
                Intent intent4 = AppUtils2.createIntent("");
                intent4.putExtra("all", true);
                AppUtils2.sendIntent((Context) context_7.getApplicationContext(), intent4);
                Toast.makeText((Context) context_7, R.string.done, Toast.LENGTH_SHORT).show();
                AppUtils2.resetPrefs((Context) context_7.getApplicationContext(), "");
                break;

            case 19:
                final Object target_14 = this.target;
                Context context_9 = ((ContextWrapperHolder) target_14).context;
                UserPreferences pref_6 = UserPreferences.getInstance((Context) context_9.getApplicationContext());
                // Switches to the stock watchface and saves that choice. The unsupported-feature
                // notice for Rex or Ares bands appears only after the save, so the choice is
                // stored for those bands too.
                pref_6.setWatchfaceStock(true);
                pref_6.savePreferences((Context) context_9.getApplicationContext());
                AppUtils2.resetPrefs((Context) context_9.getApplicationContext(), "");
                if (pref_6.isRexBand() || pref_6.isBandSourceAres()) {
                    UiHelper.showNotice((Context) context_9, context_9.getString(R.string.band_feature_not_supported));
                }
                break;

            // Shows a loading message with the -1 argument on the presenter's activity, then
            // resets preferences through AppUtils2.
            case 20:
                final Object target_15 = this.target;
                ((WatchfacesPresenter) target_15).activity.showMessageDelayed(-1, ((WatchfacesPresenter) target_15).activity.getString(R.string.loading));
                AppUtils2.resetPrefs(((WatchfacesPresenter) target_15).activity.getApplicationContext(), "");
                break;

            case 21:
                final Object target_16 = this.target;
                // Does the same as case 18 from a fragment. Instead of resetting preferences, it
                // finally redraws the watchface list using the fragment's current view.
                WatchfacesFragment fragment_1 = ((FragmentHolder) target_16).fragment;
                UserPreferences pref_7 = UserPreferences.getInstance(fragment_1.getContext());
                pref_7.getWatchfaces().clear();
                pref_7.savePreferences(fragment_1.getContext());
                Intent intent6 = AppUtils2.createIntent("");
                intent6.putExtra("all", true);
                AppUtils2.sendIntent(fragment_1.getContext(), intent6);
                Toast.makeText(fragment_1.getContext(), R.string.done, Toast.LENGTH_SHORT).show();
                fragment_1.refreshMyList(fragment_1.getView());
                break;

            case 22:
                final Object target_17 = this.target;
                // Does the same as case 19 from a fragment, with every call going through the
                // fragment's Context.
                Fragment activity_14 = ((FragmentHolder) target_17).fragment;
                UserPreferences pref_8 = UserPreferences.getInstance(activity_14.getContext());
                pref_8.setWatchfaceStock(true);
                pref_8.savePreferences(activity_14.getContext());
                AppUtils2.resetPrefs(activity_14.getContext(), "");
                if (pref_8.isRexBand() || pref_8.isBandSourceAres()) {
                    UiHelper.showNotice(activity_14.getContext(), activity_14.getString(R.string.band_feature_not_supported));
                }
                break;

            case 23:
                final Object target_18 = this.target;
                // The fragment's callback may be null. The loading message is then skipped, but
                // the preference reset still runs.
                BaseMarker host_4 = ((RefreshDialogTask) target_18).fragment.callback;
                if (host_4 != null) {
                    host_4.showMessage(((RefreshDialogTask) target_18).fragment.getString(R.string.loading));
                }
                AppUtils2.resetPrefs(((RefreshDialogTask) target_18).fragment.getContext(), "");
                break;

            case 24:
                // Sends the filter listener a Bundle that holds an empty string list and a string
                // value.
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("", new ArrayList());
                bundle.putString("", "");
                ((WatchfaceFilterDialog) this.target).filterListener.handle(bundle);
                break;

            case 25:
                // Opens the address from ServiceUrl(19) with ACTION_VIEW, started from the
                // WeatherActivity reached through the ChoiceSelectionHandler.
                String weatherUrl = new ServiceUrl(19).toString();
                Intent i_1 = new Intent(Intent.ACTION_VIEW);
                i_1.setData(Uri.parse(weatherUrl));
                ((WeatherActivity) ((ChoiceSelectionHandler) this.target).target).startActivity(i_1);
                break;

            case 26:
                String helpPath_1 = new String(new byte[]{});
                // The help address is the system tag from AppStrings joined to the path. It is
                // opened in WebBrowserActivity under the help title, launched from the
                // WebBrowserActivity that hosts the BrowserWebViewClient.
                Context browser_1 = (WebBrowserActivity) ((BrowserWebViewClient) ((BrowserWrapper) this.target).client).host;
                String helpUrl_1 = AppStrings.getSystemTag().concat(helpPath_1);
                WebBrowserActivity.startBrowserActivity(browser_1, browser_1.getString(R.string.help), helpUrl_1);
                break;

            case 27:
                String helpPath_2 = new String(new byte[]{});
                // Follows the same steps as case 26.
                Context browser_2 = (WebBrowserActivity) ((BrowserWebViewClient) ((BrowserWrapper) this.target).client).host;
                String helpUrl_2 = AppStrings.getSystemTag().concat(helpPath_2);
                WebBrowserActivity.startBrowserActivity(browser_2, browser_2.getString(R.string.help), helpUrl_2);
                break;

            case 28:
                final Object target_21 = this.target;
                // Opens this app's own details page in system settings, built from a package: URI
                // with the fragment's package name.
                Intent intent14 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                WelcomeStep3Fragment fragment_3 = (WelcomeStep3Fragment) ((AppsStoreHolder) target_21).target;
                intent14.setData(Uri.fromParts("package",
                        fragment_3.getContext().getPackageName(),
                        null)
                );
                // The activity is started through the fragment, so the result for request code
                // 10186 comes back to that fragment rather than to its activity.
                fragment_3.startActivityForResult(intent14, 10186);
                break;

            default:
                // Any unlisted type resets the workout settings, saves them, confirms with a
                // toast, and closes the workout screen.
                WorkoutNewActivity activity_15 = (WorkoutNewActivity) this.target;
                UserPreferences pref_9 = UserPreferences.getInstance(activity_15.getApplicationContext());
                pref_9.resetWorkoutSettings();
                pref_9.savePreferences(activity_15.getApplicationContext());
                Toast.makeText(activity_15, activity_15.getString(R.string.done), Toast.LENGTH_SHORT).show();
                activity_15.finish();
                break;
        }

    }
}
