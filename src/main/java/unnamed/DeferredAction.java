/*
 * Runs one of many small deferred jobs chosen by taskId, acting on a target object with a data
 * payload; run() casts both to whatever types its case expects. Several cases chain into each
 * other. Case 2 reverse-geocodes and posts a case-1 action, with itself as target, to the
 * LocationHelper's main handler. Case 12 collects backup status and posts a case-11 action to the
 * main looper to display it. Cases 21 to 28 delegate to private helpers, and any other id runs the
 * purchase-verification default. Callers must pair each taskId with matching target and data
 * types, because a mismatch only fails at run time with a ClassCastException.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.google.gson.Gson;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.gfit.GoogleFitActivity;
import com.mc.miband1.ui.health.HealthConnectActivity;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.helper.iconsgallery.IconsGalleryActivity;
import com.mc.miband1.ui.ls.LLoginActivity;
import com.mc.miband1.ui.ls.LSActivity;
import com.mc.miband1.ui.main10.health.HeartActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.widget.HeartRateWidget;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * The three final fields are the only state, so an instance can be posted or run more than once.
 * Each run simply repeats its case against the same target and data.
 */
public final class DeferredAction implements Runnable {
    /**
     * Values 0 to 28 select their own branch in run(). Every other value, negative ones included,
     * falls through to the default purchase-verification branch.
     */
    public final int taskId;
    /**
     * Often a wrapper rather than the real receiver. Several cases reach the activity, fragment or
     * helper through the wrapper's own target, owner or tertiary field.
     */
    public final Object target;
    /**
     * The payload's type depends on the case, for example a List, GeoPoint, Boolean, View,
     * Context, Intent, Uri or ProgressDialog. It is read only after the matching cast.
     */
    public final Object data;

    @Override
    public final void run() {
        switch (taskId) {
            // The target is a DispatchTask whose owner is a SearchTask. The place list goes to the
            // helper's listener first, and then the listener is asked to refresh.
            case 0: {
                DispatchTask task = (DispatchTask) target;
                SearchTask searchTask = (SearchTask) task.owner;
                searchTask.helper.listener.onPlacesUpdated((List) data);
                searchTask.helper.listener.onRefresh();
                break;
            }
            // This case is posted by case 2 with the case-2 action as target, so the
            // LocationHelper is that action's target. onPlacesUpdated is always called before
            // onRefresh.
            case 1:
                ((LocationHelper) ((DeferredAction) target).target).listener.onPlacesUpdated((List) data);
                ((LocationHelper) ((DeferredAction) target).target).listener.onRefresh();
                break;
            // Queries the fallback geocoder only when the primary one returns an empty list. For
            // example, primary returns [] and the fallback returns two places, so those two are
            // delivered. If both are empty, an empty list is still delivered. An exception from
            // either call is printed and nothing is posted, so the listener gets no update for
            // that point.
            case 2: {
                LocationHelper listener = (LocationHelper) target;
                try {
                    GeoPoint location = (GeoPoint) data;
                    List res = listener.host.primary.reverseGeocode(location.latitude, location.longitude);
                    if (res.isEmpty())
                        res = listener.host.fallback.reverseGeocode(location.latitude, location.longitude);
                    // Posting through mainHandler runs the listener callbacks on that handler's
                    // thread, not on the thread doing the geocoding. The case-1 action receives
                    // this action as its target.
                    listener.mainHandler.post(new DeferredAction(1, this, res));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3:
                // When the factory was created with its flag set, any network access on the current thread kills the process. The
                // policy stays on that thread for later work as well. Any Throwable from the
                // wrapped runnable is swallowed.
                if (((GlideThreadFactory) target).daemon) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) data).run();
                } catch (Throwable e) {
                }
                break;
            // The target is an ActivityCallback wrapping GoogleFitActivity, and data says whether
            // access is already granted. True shows the main scroll view and hides the
            // instructions. False does the reverse and also marks step 1 by whether the package
            // named by HealthDataSync2.checkAction is installed.
            case 4: {
                GoogleFitActivity activity = (GoogleFitActivity) ((ActivityCallback) target).target;
                // Cleared first and on both branches, so a new request can be started no matter
                // which result arrived.
                activity.pendingRequest = false;
                if ((Boolean) data) {
                    View containerInstructions = activity.findViewById(R.id.containerInstructions);
                    // Every lookup in this case is null-checked, so a layout missing any of these
                    // ids just skips that view instead of crashing.
                    if (containerInstructions != null)
                        containerInstructions.setVisibility(View.GONE);
                    View scrollViewMain = activity.findViewById(R.id.scrollViewMain);
                    if (scrollViewMain != null)
                        scrollViewMain.setVisibility(View.VISIBLE);
                } else {
                    View scrollViewMain = activity.findViewById(R.id.scrollViewMain);
                    if (scrollViewMain != null)
                        scrollViewMain.setVisibility(View.GONE);
                    View containerInstructions = activity.findViewById(R.id.containerInstructions);
                    if (containerInstructions != null)
                        containerInstructions.setVisibility(View.VISIBLE);

                    // When the package is absent, step 1 shows the failure icon and its button,
                    // and step 2 stays hidden. Step 2 only appears once the package is found.
                    if (!AppUtils2.isPackageInstalled(activity.getApplicationContext(), HealthDataSync2.checkAction)) {
                        View imageViewStep1Ok = activity.findViewById(R.id.imageViewStep1Ok);
                        if (imageViewStep1Ok != null)
                            imageViewStep1Ok.setVisibility(View.GONE);
                        View imageViewStep1No = activity.findViewById(R.id.imageViewStep1No);
                        if (imageViewStep1No != null)
                            imageViewStep1No.setVisibility(View.VISIBLE);
                        View buttonStep1 = activity.findViewById(R.id.buttonStep1);
                        if (buttonStep1 != null)
                            buttonStep1.setVisibility(View.VISIBLE);
                        View containerStep2 = activity.findViewById(R.id.containerStep2);
                        if (containerStep2 != null)
                            containerStep2.setVisibility(View.GONE);
                    } else {
                        View imageViewStep1No = activity.findViewById(R.id.imageViewStep1No);
                        if (imageViewStep1No != null)
                            imageViewStep1No.setVisibility(View.GONE);
                        View imageViewStep1Ok = activity.findViewById(R.id.imageViewStep1Ok);
                        if (imageViewStep1Ok != null)
                            imageViewStep1Ok.setVisibility(View.VISIBLE);
                        View buttonStep1 = activity.findViewById(R.id.buttonStep1);
                        if (buttonStep1 != null)
                            buttonStep1.setVisibility(View.GONE);
                        View containerStep2 = activity.findViewById(R.id.containerStep2);
                        if (containerStep2 != null)
                            containerStep2.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            // Same visibility logic as case 4, applied to HealthConnectActivity through its
            // ActivityCallback wrapper. It uses the same view ids and the same package check.
            case 5: {
                HealthConnectActivity activity = (HealthConnectActivity) ((ActivityCallback) target).target;
                activity.pendingRequest = false;
                if ((Boolean) data) {
                    View containerInstructions = activity.findViewById(R.id.containerInstructions);
                    if (containerInstructions != null)
                        containerInstructions.setVisibility(View.GONE);
                    View scrollViewMain = activity.findViewById(R.id.scrollViewMain);
                    if (scrollViewMain != null)
                        scrollViewMain.setVisibility(View.VISIBLE);
                } else {
                    View scrollViewMain = activity.findViewById(R.id.scrollViewMain);
                    if (scrollViewMain != null)
                        scrollViewMain.setVisibility(View.GONE);
                    View containerInstructions = activity.findViewById(R.id.containerInstructions);
                    if (containerInstructions != null)
                        containerInstructions.setVisibility(View.VISIBLE);

                    if (!AppUtils2.isPackageInstalled(activity.getApplicationContext(), HealthDataSync2.checkAction)) {
                        View imageViewStep1Ok = activity.findViewById(R.id.imageViewStep1Ok);
                        if (imageViewStep1Ok != null)
                            imageViewStep1Ok.setVisibility(View.GONE);
                        View imageViewStep1No = activity.findViewById(R.id.imageViewStep1No);
                        if (imageViewStep1No != null)
                            imageViewStep1No.setVisibility(View.VISIBLE);
                        View buttonStep1 = activity.findViewById(R.id.buttonStep1);
                        if (buttonStep1 != null)
                            buttonStep1.setVisibility(View.VISIBLE);
                        View containerStep2 = activity.findViewById(R.id.containerStep2);
                        if (containerStep2 != null)
                            containerStep2.setVisibility(View.GONE);
                    } else {
                        View imageViewStep1No = activity.findViewById(R.id.imageViewStep1No);
                        if (imageViewStep1No != null)
                            imageViewStep1No.setVisibility(View.GONE);
                        View imageViewStep1Ok = activity.findViewById(R.id.imageViewStep1Ok);
                        if (imageViewStep1Ok != null)
                            imageViewStep1Ok.setVisibility(View.VISIBLE);
                        View buttonStep1 = activity.findViewById(R.id.buttonStep1);
                        if (buttonStep1 != null)
                            buttonStep1.setVisibility(View.GONE);
                        View containerStep2 = activity.findViewById(R.id.containerStep2);
                        if (containerStep2 != null)
                            containerStep2.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            // Reloads the heart chart for the calendar day of the selected entry. The target is a
            // HeartActivity whose contentFragment must be a HeartMonitorFragment, and data is the
            // ChartDataEntry that was picked.
            case 6: {
                HeartActivity activity = (HeartActivity) target;
                HeartMonitorFragment fragment = (HeartMonitorFragment) activity.contentFragment;
                // Reset to 0 even when the chart is not reloaded below.
                fragment.lastTimestamp = 0;
                ChartDataEntry e = (ChartDataEntry) data;

                // Both bounds come from the entry's own timestamp, so any moment within a day
                // gives that day's start and end as AppUtils2 computes them.
                long start = AppUtils2.startOfDay(e.timestamp);
                long end = AppUtils2.endOfDay(e.timestamp);
                // The reload runs on a new thread only when the fragment reports a live view and
                // rootView is set. Otherwise the selection changes nothing but lastTimestamp.
                if (fragment.isViewAlive()) {
                    if (fragment.rootView != null)
                        new Thread(new HeartChartUpdater2(fragment, start, end, fragment.rootView, false, false)).start();
                }
                break;
            }
            // Stores interval 1 before clicking the option row, so a click handler that reads the
            // interval already sees 1.
            case 7:
                UserPreferences.getInstance(((HeartActivity) target).getApplicationContext()).setHeartMonitorInterval(1);
                ((View) data).findViewById(R.id.relativeHeartMonitorOpt).performClick();
                break;
            // The target is an AddHeartDialog and data is its root view. Focus moves to the value
            // field before the keyboard is forced open, so the keyboard attaches to that field.
            // Nothing is toggled when the input service is unavailable.
            case 8:
                ((View) data).findViewById(R.id.editTextValue).requestFocus();
                InputMethodManager imm = (InputMethodManager) ((AddHeartDialog) target).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                break;
            // refreshPending is shared static state on HeartRateWidget. Clearing it before
            // refreshing means that when several case-9 actions are queued after one request, only
            // the first one refreshes with data as the Context.
            case 9:
                if (HeartRateWidget.refreshPending.get()) {
                    HeartRateWidget.refreshPending.set(false);
                    HeartRateWidget widget = ((HeartRateWidget) target);
                    widget.refresh((Context) data);
                }
                break;
            // The target is a ChartSelectListener wrapping IconsGalleryActivity, and data is an
            // ApiResponse. Old results are removed, then one inflated row is added per media item.
            // Any Throwable, such as a missing nested field, shows a toast, and rows added before
            // the failure remain.
            case 10: {
                IconsGalleryActivity activity = ((IconsGalleryActivity) ((ChartSelectListener) target).target);
                activity.resultsContainer.removeAllViews();
                try {
                    for (MediaItem mediaItem : ((ApiResponse) data).data.result.items) {
                        // Inflating with a null parent and then calling addView uses the
                        // container's default layout params rather than those in the layout root.
                        View item = LayoutInflater.from(activity).inflate(R.layout.icon_search_item, null);
                        activity.resultsContainer.addView(item);
                        ImageView itemImage = (ImageView) item.findViewById(R.id.imageViewItem);
                        com.bumptech.glide.Glide.with(activity).load(mediaItem.getMediaUrl()).into(itemImage);
                        // Each row's click listener receives this action and its own media item,
                        // so the handler can reach the activity through this action's target.
                        itemImage.setOnClickListener(new ClickActionListener(9, this, mediaItem));
                    }
                } catch (Throwable e) {
                    Toast.makeText(activity, "Failed to retrieve data", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Posted by case 12 with the case-12 action as target, so the BackupConfig is reached
            // through target.target and data is the root view. The three refreshes run in this
            // order, and an exception in one skips the rest and is ignored.
            case 11: {
                View v = (View) data;
                BackupConfig p = (BackupConfig) ((DeferredAction) target).target;
                try {
                    p.refreshCloudViews(v);
                    p.refreshStatusViews(v);
                    p.refreshBackupViews(v);
                } catch (Exception e) {
                }
                break;
            }
            // Fills the BackupConfig status fields: the Drive sign-in state, the latest backup
            // time found on Drive, the time of the last automatic backup from the content
            // provider, and the local cache backup. It then posts a case-11 action to the main
            // looper to display them.
            case 12: {
                BackupConfig p = (BackupConfig) target;
                // Signed in means an account is present. driveLastBackup is zeroed on every run,
                // so a stale time never survives a sign-out.
                p.driveSignedIn = GoogleSignInHelper.instance.getAccount(p.getContext()) != null;
                p.driveLastBackup = 0;
                if (p.driveSignedIn) {
                    // Takes the largest created or modified time over all files named
                    // backupFileName. For example, one file created at 1000 and modified at 5000
                    // plus another created at 3000 with no modified time gives 5000. A listing
                    // failure is printed and leaves whatever maximum was reached, 0 if none.
                    long lastDate = 0;
                    try {
                        if (GoogleSignInHelper.instance.getDrive(p.getContext()) != null) {
                            FileList result = GoogleSignInHelper.instance.driveHelper.listFiles();
                            if (result != null) {
                                for (File file : result.getFiles()) {
                                    if (file.getName().equals(GoogleSignInHelper.backupFileName)) {
                                        if (file.getCreatedTime() != null) {
                                            lastDate = Math.max(lastDate, file.getCreatedTime().getValue());
                                        }
                                        if (file.getModifiedTime() != null) {
                                            lastDate = Math.max(lastDate, file.getModifiedTime().getValue());
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    p.driveLastBackup = lastDate;
                }

                // A missing "data" key reads as 0 from the bundle. Only a positive value replaces
                // lastAutoBackup, so 0 or a null bundle keeps the earlier value.
                BaseBundle extras = ContentProviderDB.callProviderDirect(p.getContext(), "2cba72d1-de54-4b6c-b89c-5e8b9296ed05", null);
                if (extras != null) {
                    long dailySync = extras.getLong("data");
                    if (dailySync > 0)
                        p.lastAutoBackup = dailySync;
                }

                // The two local-backup fields are assigned only when backup.nak exists in the
                // cache dir. Otherwise they keep their earlier values.
                java.io.File f = new java.io.File(p.getContext().getCacheDir(), "backup.nak");
                if (f.exists()) {
                    p.localBackupExists = true;
                    // Wrapping in a Date and calling getTime returns the same millisecond value
                    // that lastModified gave.
                    p.localBackupTime = new Date(f.lastModified()).getTime();
                }

                try {
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Passes this action as target so case 11 can unwrap the BackupConfig, and
                    // data as the view whose children get refreshed.
                    handler.post(new DeferredAction(11, this, (View) data));
                } catch (Exception e) {
                }
                break;
            }
            // Handles the login result. The target is an ActivityCallback wrapping a
            // LoginButtonListener, and data is a success flag. On failure it shows the
            // authentication-failed notice and stops. On success it stores the account type, may
            // send a refresh request, and always ends with the login-done dialog.
            case 13: {
                if (!(Boolean) data) {
                    UiHelper.showNotice(((LoginButtonListener) ((ActivityCallback) target).target).activity, ((LoginButtonListener) ((ActivityCallback) target).target).activity.getString(R.string.externalsync_authentication_failed));
                    break;
                }
                UserPreferences up = UserPreferences.getInstance(((LoginButtonListener) ((ActivityCallback) target).target).activity.getApplicationContext());
                // The preference key is built from a byte array and handed to
                // LLoginActivity.setPreferenceField together with the activity's accountType.
                String keyName = new String(new byte[]{108, 65, 99, 99, 111, 117, 110, 116, 84, 121, 112, 101});
                LLoginActivity.setPreferenceField(up, keyName, ((LoginButtonListener) ((ActivityCallback) target).target).activity.accountType);
                // Stays empty when the reflective read fails or the field does not hold a String,
                // and an empty value skips the request entirely.
                String fieldValue = "";
                try {
                    String fieldName = new String(new byte[]{108, 65, 99, 99, 111, 117, 110, 116, 84, 111, 107, 101, 110});
                    // getDeclaredField only finds fields declared on UserPreferences itself, and
                    // setAccessible is needed because the field may be private.
                    Field f = up.getClass().getDeclaredField(fieldName);
                    f.setAccessible(true);
                    Object v = f.get(up);
                    if (v instanceof String) {
                        fieldValue = (String) v;
                    }
                } catch (Exception e) {
                }
                // The labelled block lets an encryption failure leave with break, skipping the
                // request while still reaching the dialog below.
                sendRefresh:
                {
                    if (!TextUtils.isEmpty(fieldValue)) {
                        String path = new String(new byte[]{117, 115, 101, 114, 47, 114, 101, 102, 114, 101, 115,
                                104, 47, 98, 97, 110, 100, 98, 98, 115});
                        String suffix = new String(new byte[]{120, 115, 75, 55, 71, 81, 112, 85, 74, 103, 120, 56,
                                85, 50, 68, 71});
                        HexAesCipher cipher = new HexAesCipher();
                        String t;
                        String f;
                        try {
                            // t is the current time in whole seconds, joined by "_" to the fixed
                            // suffix, then encrypted and hex-encoded. For example, 12,345 ms gives
                            // "12_" followed by the suffix. f is the stored field value encrypted
                            // the same way with the same cipher instance.
                            t = HexAesCipher.toHex(cipher.encrypt(String.valueOf(System.currentTimeMillis() / 1000) + "_" + suffix));
                            f = HexAesCipher.toHex(cipher.encrypt(fieldValue));
                        } catch (Exception e) {
                            e.printStackTrace();
                            break sendRefresh;
                        }
                        FormBody2.Builder formBuilder = new FormBody2.Builder();
                        formBuilder.add("t", t);
                        formBuilder.add("f", f);
                        FormBody2 body = formBuilder.build();
                        HttpClient client = HttpRequests.newClient(20);
                        HttpRequest2 request = HttpRequests.postRequest(AppStrings.getApiBaseUrl().concat(path), body);
                        HttpCall call = new HttpCall(client, request, false);
                        // enqueue returns at once, so the dialog below appears without waiting for
                        // the response, which goes to CallbackStub(27).
                        call.enqueue(new CallbackStub(27));
                    }
                }
                // The dialog's click handler gets this action and code 13.
                UiHelper.showSimpleDialog(((LoginButtonListener) ((ActivityCallback) target).target).activity, ((LoginButtonListener) ((ActivityCallback) target).target).activity.getString(R.string.notice_alert_title), ((LoginButtonListener) ((ActivityCallback) target).target).activity.getString(R.string.account_l_login_done), new ClickCallback(this, 13));
                break;
            }
            // The roles are swapped here: target holds the text and data holds the TextView that
            // receives it.
            case 14:
                ((TextView) data).setText((String) target);
                break;
            // Parses data as JSON text decoded with the platform default charset and reads an
            // integer under a key built from bytes. The internet warning is shown when that value
            // is not 1 or when parsing or the key lookup throws. This case only ever shows the
            // warning and never hides it.
            case 15: {
                LSActivity activity = (LSActivity) target;
                String key = new String(new byte[]{115, 116, 97, 116, 117, 115});
                try {
                    JSONObject jsonObject = new JSONObject(new String((byte[]) data));
                    int value = jsonObject.getInt(key);
                    if (value != 1) {
                        activity.findViewById(R.id.containerInternetWarning).setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    activity.findViewById(R.id.containerInternetWarning).setVisibility(View.VISIBLE);
                }
                break;
            }
            // Builds a send-multiple mail intent for a crash report. Here data is the
            // HelpCenterActivity and target is the ProgressDialog handed on at the end. Each
            // attachment step has its own try block, so one failing file does not stop the others.
            case 16: {
                HelpCenterActivity activity = (HelpCenterActivity) data;

                StringBuilder log = new StringBuilder();
                try {
                    // "logcat -d" dumps the current buffer and exits, so the read loop ends at end
                    // of stream. An IOException keeps whatever lines were read so far.
                    Process process = Runtime.getRuntime().exec("logcat -d");
                    BufferedReader bufferedReader = new BufferedReader(
                            new InputStreamReader(process.getInputStream()));
                    String lines = "";
                    while ((lines = bufferedReader.readLine()) != null) {
                        log.append(lines).append("\n");
                    }
                } catch (IOException e) {
                }

                UserPreferences dProvider = UserPreferences.getInstance(activity);

                Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{new String(new byte[]{109, 97, 116, 57, 48, 99, 64, 103, 109, 97, 105, 108, 46, 99, 111, 109})});
                // The subject carries the app's short name, the stored device name and MAC, the
                // device info, and "1" or "0" for whether isOfficialAppInstalled returned true.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name_short) + " (g) - crash log : my " + dProvider.getMiBandName() + " is " + dProvider.getMiBandMAC() + "(" + dProvider.getDeviceInfo() + "-" + (MiFitConflictHelper.isOfficialAppInstalled(activity, false) ? "1" : "0") + ")");

                ArrayList<Uri> uris = new ArrayList<>();

                try {
                    // The dump is written to log.txt in the cache dir and shared as a
                    // GenericFileProvider content URI, so the receiving app can read it with the
                    // grant flag added below.
                    java.io.File logF = new java.io.File(activity.getCacheDir(), "log.txt");
                    FileOutputStream fos = new FileOutputStream(logF);
                    fos.write(log.toString().getBytes());
                    fos.close();

                    uris.add(GenericFileProvider.getUriForFile(activity, logF));
                } catch (Exception e) {
                }

                try {
                    java.io.File logNotificationF = BackupPaths.getNotificationLogFile(activity);
                    if (logNotificationF.exists()) {
                        uris.add(GenericFileProvider.getUriForFile(activity, logNotificationF));
                    }
                } catch (Exception e) {
                }

                try {
                    // This file is a BackupFile rather than a java.io.File, so its URI comes from
                    // getUriForItem instead of getUriForFile.
                    BackupFile logNewF = BackupPaths.findFile(activity, "logA.log", true);
                    if (logNewF != null && logNewF.exists()) {
                        uris.add(GenericFileProvider.getUriForItem(activity, logNewF));
                    }
                } catch (Exception e) {
                }

                try {
                    String json;

                    // Serialises the whole preferences object with Gson. The JSON goes to
                    // logReport.bak and is either zipped or attached as is.
                    json = new Gson().toJson(dProvider);

                    java.io.File backupFile = new java.io.File(activity.getCacheDir(), "logReport.bak");
                    FileOutputStream fos = new FileOutputStream(backupFile);
                    fos.write(json.getBytes());
                    fos.flush();
                    fos.close();

                    // These two files, both in the external files dir, are added to the zip only
                    // if they exist.
                    java.io.File updateFile = new java.io.File(activity.getExternalFilesDir(null), "logU.txt");
                    java.io.File rebootFile = new java.io.File(activity.getExternalFilesDir(null), "logR.txt");

                    BackupFile dLog = BackupPaths.findFile(activity, "logL.txt", true);

                    List<String> allZipFiles = new ArrayList<>();

                    if (backupFile.exists()) {
                        allZipFiles.add(backupFile.getAbsolutePath());
                    }

                    if (updateFile.exists()) {
                        allZipFiles.add(updateFile.getAbsolutePath());
                    }

                    if (rebootFile.exists()) {
                        allZipFiles.add(rebootFile.getAbsolutePath());
                    }

                    if (dLog != null && dLog.exists()) {
                        java.io.File dLogF = new java.io.File(activity.getCacheDir(), "logL.txt");
                        // The document is first copied into the cache as logL.txt, because
                        // zipFiles takes plain file paths.
                        FileUtils2.saveUriToFile(activity, dLog.document.getUri(), dLogF);
                        allZipFiles.add(dLogF.getAbsolutePath());
                    }

                    // Any earlier crashLog.zip is deleted before a new one is written.
                    java.io.File mFn = new java.io.File(activity.getCacheDir(), "crashLog.zip");
                    if (mFn.exists()) {
                        mFn.delete();
                    }

                    // On success the raw JSON file is deleted and only the zip is attached. If
                    // zipping reports failure, the JSON file is attached directly instead. An
                    // exception anywhere in this block skips all of these attachments.
                    if (AppUtils2.zipFiles(activity, allZipFiles.toArray(new String[allZipFiles.size()]), new java.io.FileOutputStream(mFn))) {
                        backupFile.delete();
                        uris.add(GenericFileProvider.getUriForFile(activity, mFn));
                    } else {
                        uris.add(GenericFileProvider.getUriForFile(activity, backupFile));
                    }
                } catch (Exception e) {

                }

                emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                // The same URIs go into ClipData so that FLAG_GRANT_READ_URI_PERMISSION covers
                // each of them. The first URI starts the clip, and the rest are appended in order.
                ClipData clipData = ClipData.newRawUri("crashLog", uris.get(0));
                for (int i = 1; i < uris.size(); i++) {
                    clipData.addItem(new ClipData.Item(uris.get(i)));
                }
                emailIntent.setClipData(clipData);
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Sending is handed to TaskRunnable2 on the UI thread, together with the progress
                // dialog and code 15.
                activity.runOnUiThread(new TaskRunnable2(activity, (ProgressDialog) target, emailIntent, false, 15));
                break;
            }
            // Forgets the current device. The target is a DialogClickListener5 wrapping an
            // AlarmSettingsClickListener whose host supplies the context, and data is a Toast to
            // cancel. Preferences are changed in memory, saved once, then announced, and the main
            // activity is started.
            case 17: {
                AlarmSettingsClickListener px = (AlarmSettingsClickListener) ((DialogClickListener5) target).target;

                UserPreferences currentMiBand = UserPreferences.getInstance(px.host.getContext());

                // The name and MAC are copied before setMiBand blanks them below. Reversing that
                // order would store empty strings.
                PreferenceStore.putString(px.host.getContext(), "pairDeviceIgnoreLast_Name", currentMiBand.getMiBandName());
                PreferenceStore.putString(px.host.getContext(), "pairDeviceIgnoreLast_MAC", currentMiBand.getMiBandMAC());

                PreferenceStore.putBoolean(px.host.getContext(), "firmwareFontAlert", false);

                // The first and last branches both reset the pairing time; with an auth key it is
                // cleared instead.
                if (currentMiBand.isPairedDirectly()) {
                    currentMiBand.setLastPairTime(0L);
                } else if (currentMiBand.hasAuthKey()) {
                    currentMiBand.clearLastPairTime();
                } else {
                    currentMiBand.setLastPairTime(0L);
                }

                // Clears the stored device identity and auth key, then the band data and band
                // info, all before the single save below.
                currentMiBand.setMiBand("", "", true);
                currentMiBand.setMiBandAuthKey("");

                currentMiBand.clearBandData(false);

                currentMiBand.setBandInfo(null);

                currentMiBand.savePreferences(px.host.getContext());

                // Sent after savePreferences, so anything reacting to this action reads the
                // cleared values from storage.
                AppUtils2.sendAction(px.host.getContext(), "2ca92a35-8a87-44df-9557-079a0860d60d");

                ((Toast) data).cancel();

                // The activity class comes from UiFormatter.getMainActivityClass, so either main
                // activity variant may be started.
                px.host.startActivity(new Intent(px.host.getContext(), UiFormatter.getMainActivityClass(px.host.getContext())));
                break;
            }
            // The target is an AlarmsFragment and data is an action string. The view is refreshed
            // only when that string is one of the three handled values and rootView is set.
            case 18: {
                String action = (String) data;
                AlarmsFragment dashboardFragment = (AlarmsFragment) target;
                if (dashboardFragment.rootView != null) {
                    if (action.equals("10007")) {
                        UserPreferences up = UserPreferences.getInstance(dashboardFragment.getContext());
                        CompoundButton switchWakeUp = dashboardFragment.rootView.findViewById(R.id.switchWakeUp);
                        // The listener is detached before setChecked so the programmatic change
                        // does not fire toggleListener, and it is reattached afterwards.
                        switchWakeUp.setOnCheckedChangeListener(null);
                        // When WakeUpCheck.compute equals expected(83), the switch is forced off
                        // whatever the stored preference says.
                        if (new WakeUpCheck().compute(dashboardFragment.getContext()) == WakeUpCheck.expected(83)) {
                            switchWakeUp.setChecked(false);
                        } else {
                            boolean active = up.isWakeUpEnabled(false);
                            if (!active) {
                                // A wake-up notification (id 14) of this app still showing counts as active
                                Context context = dashboardFragment.getContext();
                                if (context != null) {
                                    try {
                                        for (StatusBarNotification notification : ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
                                            if (notification.getId() == 14 && notification.getPackageName().equals(context.getPackageName())) {
                                                active = true;
                                                break;
                                            }
                                        }
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Checked when the preference is on or when a matching active
                            // notification was found. An error while scanning notifications leaves
                            // it at the preference value.
                            switchWakeUp.setChecked(active);
                        }
                        switchWakeUp.setOnCheckedChangeListener(dashboardFragment.toggleListener);
                        dashboardFragment.updateWakeUpViews();
                    } else if (action.equals("48d27c2f-e3df-4f54-9386-1cef69bb0d9f")) {
                        dashboardFragment.updateSmartAlarmViews();
                    } else if (action.equals("282c7d6c-bde4-4811-b849-81f41c14cff2")) {
                        // Unlike the wake-up switch, this lookup is null-checked, so a layout
                        // without switchPowerNap does nothing.
                        CompoundButton switchPowerNap = dashboardFragment.rootView.findViewById(R.id.switchPowerNap);
                        if (switchPowerNap != null) {
                            switchPowerNap.setOnCheckedChangeListener(null);
                            // The same forced-off rule as the wake-up switch, using PowerNapCheck
                            // with expected(25). Otherwise the switch mirrors isPowerNap.
                            if (new PowerNapCheck().compute(dashboardFragment.getContext()) == PowerNapCheck.expected(25)) {
                                switchPowerNap.setChecked(false);
                            } else {
                                switchPowerNap.setChecked(UserPreferences.getInstance(dashboardFragment.getContext()).isPowerNap());
                            }
                            switchPowerNap.setOnCheckedChangeListener(dashboardFragment.powerNapListener);
                        }
                    }
                }
                break;
            }
            // modeChanged is set on the MainAppActivity reached through target.target.arg5 before
            // the runnable in data runs, so that runnable already sees the flag.
            case 19:
                ((MainAppActivity) ((ClickActionListener3) ((ActionRunnable7) target).target).arg5).modeChanged = true;
                ((ActionRunnable7) data).run();
                break;
            // Shows the ImageView in data and refreshes the last-sync text with -1. When both the
            // current fragment and its adapter exist, it posts message 101 to the adapter with 1
            // and the activity's healthDataTimestamp.
            case 20: {
                ((ImageView) data).setVisibility(View.VISIBLE);

                MainAppActivity activity = (MainAppActivity) target;
                activity.updateLastSyncText(-1);

                HomeFragment2 fragment = activity.getCurrentFragment();
                if (fragment != null) {
                    long newHealthData = activity.healthDataTimestamp;
                    HomeAdapter messageAdapter = fragment.messageAdapter;
                    if (messageAdapter != null) {
                        messageAdapter.postOnMainThread(101, new Object[]{1, newHealthData});
                    }
                }
                break;
            }
            // Cases 21 to 28 run private helpers. 21 and 26, 22 and 27, and 23 and 28 do the same
            // work for MainAppActivity and MainLiteActivity respectively.
            case 21:
                startFirmwareUpdate();
                break;
            case 22:
                handleActionIntent();
                break;
            case 23:
                deliverPendingResults();
                break;
            case 24:
                showAccountResultDialog();
                break;
            case 25:
                showSyncResultDialog();
                break;
            case 26:
                startFirmwareUpdateFromFragment();
                break;
            case 27:
                handleFragmentActionIntent();
                break;
            case 28:
                deliverPendingResultsFragment();
                break;
            // Reports a purchase verification for MainLiteActivity, reached through
            // target.tertiary.owner.activity, and dismisses the ProgressDialog in data if it is
            // showing. A match stores and saves the validated license, updates the license views
            // and shows a success dialog. A mismatch shows a non-cancelable failure dialog with
            // cancel and contact buttons. The titles and messages are looked up by resource name
            // at run time.
            default: {
                boolean check;
                PurchaseDialogRunnable w = (PurchaseDialogRunnable) ((CycleChartData) target).tertiary;
                if (((ProgressDialog) data).isShowing()) {
                    ((ProgressDialog) data).dismiss();
                }

                // The result is simply whether ProCheck.compute equals ProCheck.expected(77).
                check = new ProCheck().compute(w.owner.activity.getApplicationContext()) == ProCheck.expected(77);

                if (check) {
                    UserPreferences up = UserPreferences.getInstance(w.owner.activity.getApplicationContext());
                    up.setLicenseValidated();
                    up.savePreferences(w.owner.activity.getApplicationContext());
                    w.owner.activity.updateLicenseViews();
                    new MaterialAlertDialogBuilder(w.owner.activity)
                            .setTitle(w.owner.activity.getString(w.owner.activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3N1Y2Nlc3NfdGl0bGU=", Base64.DEFAULT)), "string", w.owner.activity.getPackageName())))
                            .setMessage(w.owner.activity.getString(w.owner.activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3N1Y2Nlc3M=", Base64.DEFAULT)), "string", w.owner.activity.getPackageName())) + "\n\n" + w.owner.activity.getString(w.owner.activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3N1Y2Nlc3NfaGludDI=", Base64.DEFAULT)), "string", w.owner.activity.getPackageName())))
                            .setPositiveButton(android.R.string.ok, new DialogOkListener(6))
                            .show();
                } else {
                    new MaterialAlertDialogBuilder(w.owner.activity)
                            .setTitle(w.owner.activity.getString(w.owner.activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3N1Y2Nlc3NfdGl0bGU=", Base64.DEFAULT)), "string", w.owner.activity.getPackageName())))
                            .setMessage(w.owner.activity.getString(w.owner.activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3ZlcmlmaWNhdGlvbl9mYWlsZWQ=", Base64.DEFAULT)), "string", w.owner.activity.getPackageName())))
                            .setCancelable(false)
                            .setNegativeButton(android.R.string.cancel, new DialogOkListener(7))
                            .setPositiveButton(w.owner.activity.getString(w.owner.activity.getResources().getIdentifier(new String(Base64.decode("Y29udGFjdF9tZQ==", Base64.DEFAULT)), "string", w.owner.activity.getPackageName())), new ClickDispatcher3(this, 7))
                            .show();
                }
                break;
            }
        }
    }

    /**
     * Applies purchase results to MainLiteActivity, doing nothing when it is destroyed or
     * finishing. The pending callback receives data once and is then cleared, so a later delivery
     * reaches no callback. If the activity is gone, the callback stays set.
     */
    private final void deliverPendingResultsFragment() {
        {

            MainLiteActivity activity = ((PurchaseListener) target).activity;
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                activity.updateLicenseViews();
                if (activity.pendingPurchaseCallback != null) {
                    activity.pendingPurchaseCallback.handle((ArrayList) data);
                }
                activity.pendingPurchaseCallback = null;
            }
        }
    }

    /**
     * A null action or any other action does nothing, because the comparison calls equals on the
     * literal. On a match it starts BoundaryActionRunner with code 1 on a new thread, then shows
     * the battery level dialog with false.
     */
    private final void handleFragmentActionIntent() {
        {
            MainLiteActivity activity = (MainLiteActivity) target;
            if ("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c".equals(((Intent) data).getAction())) {
                new Thread(new BoundaryActionRunner(activity, 1)).start();
                activity.showBatteryLevelDialog(false);
            }
        }
    }

    /**
     * Starts UpdateFirmwareActivity from MainLiteActivity, passing the Uri from data under
     * "installFromURI".
     */
    private final void startFirmwareUpdateFromFragment() {
        MainLiteActivity activity = (MainLiteActivity) target;
        Intent intent = new Intent(activity, UpdateFirmwareActivity.class);
        intent.putExtra("installFromURI", (Uri) data);
        activity.startActivity(intent);
    }

    /**
     * Reports a sync verification for the MainAppActivity reached through
     * target.tertiary.owner.target. It passes when SyncCheck.compute with false equals
     * expected(25). Unlike the license path, success saves nothing and only shows the dialog.
     * Failure offers cancel or contact, and contact is handled with this action and code 27.
     */
    private final void showSyncResultDialog() {
        boolean check;
        BillingUiAction w = (BillingUiAction) ((CycleChartData) target).tertiary;
        if (((ProgressDialog) data).isShowing()) {
            ((ProgressDialog) data).dismiss();
        }
        MainAppActivity activity = (MainAppActivity) w.owner.target;

        check = new SyncCheck().compute(activity.getApplicationContext(), false) == SyncCheck.expected(25);

        if (check) {
            new MaterialAlertDialogBuilder(activity)
                    .setTitle(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3N1Y2Nlc3NfdGl0bGU=", Base64.DEFAULT)), "string", activity.getPackageName())))
                    .setMessage(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3N1Y2Nlc3M=", Base64.DEFAULT)), "string", activity.getPackageName())))
                    .setPositiveButton(android.R.string.ok, new DialogClickListener9(19))
                    .show();
        } else {
            new MaterialAlertDialogBuilder(activity)
                    .setTitle(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3N1Y2Nlc3NfdGl0bGU=", Base64.DEFAULT)), "string", activity.getPackageName())))
                    .setMessage(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3ZlcmlmaWNhdGlvbl9mYWlsZWQ=", Base64.DEFAULT)), "string", activity.getPackageName())))
                    .setCancelable(false)
                    .setNegativeButton(android.R.string.cancel, new DialogClickListener9(20))
                    .setPositiveButton(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("Y29udGFjdF9tZQ==", Base64.DEFAULT)), "string", activity.getPackageName())), new DialogClickListener5(this, 27))
                    .show();
        }
    }

    /**
     * Same flow as the default branch, but for MainAppActivity reached through owner.target, and
     * refreshing with refreshLicenseView. The contact button's handler receives code 26, and the
     * OK and cancel buttons use listener codes 17 and 18.
     */
    private final void showAccountResultDialog() {
        boolean check;
        BillingUiAction w = (BillingUiAction) ((CycleChartData) target).tertiary;
        if (((ProgressDialog) data).isShowing()) {
            ((ProgressDialog) data).dismiss();
        }
        MainAppActivity activity = (MainAppActivity) w.owner.target;

        check = new ProCheck().compute(activity.getApplicationContext()) == ProCheck.expected(77);

        if (check) {
            UserPreferences up = UserPreferences.getInstance(activity.getApplicationContext());
            up.setLicenseValidated();
            up.savePreferences(activity.getApplicationContext());
            activity.refreshLicenseView();
            new MaterialAlertDialogBuilder(activity)
                    .setTitle(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3N1Y2Nlc3NfdGl0bGU=", Base64.DEFAULT)), "string", activity.getPackageName())))
                    .setMessage(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3N1Y2Nlc3M=", Base64.DEFAULT)), "string", activity.getPackageName())) + "\n\n" + activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3N1Y2Nlc3NfaGludDI=", Base64.DEFAULT)), "string", activity.getPackageName())))
                    .setPositiveButton(android.R.string.ok, new DialogClickListener9(17))
                    .show();
        } else {
            new MaterialAlertDialogBuilder(activity)
                    .setTitle(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3N1Y2Nlc3NfdGl0bGU=", Base64.DEFAULT)), "string", activity.getPackageName())))
                    .setMessage(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3ZlcmlmaWNhdGlvbl9mYWlsZWQ=", Base64.DEFAULT)), "string", activity.getPackageName())))
                    .setCancelable(false)
                    .setNegativeButton(android.R.string.cancel, new DialogClickListener9(18))
                    .setPositiveButton(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("Y29udGFjdF9tZQ==", Base64.DEFAULT)), "string", activity.getPackageName())), new DialogClickListener5(this, 26))
                    .show();
        }
    }

    /**
     * The MainAppActivity counterpart of deliverPendingResultsFragment, reaching the activity
     * through a ChartSelectListener. It follows the same rule of using the callback once and
     * clearing it only while the activity is alive.
     */
    private final void deliverPendingResults() {
        {

            MainAppActivity activity = (MainAppActivity) ((ChartSelectListener) target).target;
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                activity.refreshLicenseView();
                if (activity.pendingPurchaseCallback != null) {
                    activity.pendingPurchaseCallback.handle((ArrayList) data);
                }
                activity.pendingPurchaseCallback = null;
            }
        }
    }

    /**
     * Same action match and follow-up as handleFragmentActionIntent, run against MainAppActivity.
     */
    private final void handleActionIntent() {
        {
            MainAppActivity activity = (MainAppActivity) target;
            if ("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c".equals(((Intent) data).getAction())) {
                new Thread(new BoundaryActionRunner(activity, 1)).start();
                activity.showBatteryLevelDialog(false);
            }
        }
    }

    /**
     * Starts UpdateFirmwareActivity from MainAppActivity, with the Uri in data under
     * "installFromURI".
     */
    private final void startFirmwareUpdate() {
        MainAppActivity activity = (MainAppActivity) target;
        Intent intent = new Intent(activity, UpdateFirmwareActivity.class);
        intent.putExtra("installFromURI", (Uri) data);
        activity.startActivity(intent);
    }

    /**
     * Fields are assigned exactly as given, with no null checks, so a case fails only when run()
     * dereferences a wrong or null value.
     */
    public DeferredAction(int taskId, Object target, Object data) {
        this.taskId = taskId;
        this.data = data;
        this.target = target;
    }

    /**
     * The argument order differs from the main constructor: the id comes last, the
     * KeyEvent.Callback becomes data, and o becomes the target.
     */
    public DeferredAction(KeyEvent.Callback keyEventCallback, Object o, int i) {
        this.taskId = i;
        this.data = keyEventCallback;
        this.target = o;
    }
}
