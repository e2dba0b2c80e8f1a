/*
 * Bundles many unrelated background and UI jobs into one Runnable: the integer kind picks the
 * branch of run(), and three untyped fields carry that job's inputs. Each constructor decides how
 * holder, primary and secondary are filled, and each branch casts them back to the types its kind
 * expects, so a kind paired with the wrong arguments fails with a ClassCastException when run, not
 * when built. Some branches start threads or post further work, including new instances of this
 * class: kind 17 starts kind 16 on a new thread, and kind 20 starts kind 19, each passing itself
 * as holder so the inner job can reach the card it updates. The jobs include sending queued
 * notifications, finishing watchface downloads and encodes, reacting to sleep-tracker broadcasts
 * and wake-up events, building calorie charts and summaries, finishing WorkManager proxy toggles,
 * and sharing exported workout files.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;

import com.android.billingclient.api.BillingFlowParams;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;
import com.mc.miband1.ui.customNotification.CustomNotificationActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.CountDownLatch;

/**
 * All four fields are final and set only by the constructors, so the branch an instance takes and
 * the objects it works on are fixed when it is built; running it again repeats the same job.
 */
public final class TaskRunnable5 implements Runnable {

    /**
     * Selects the branch of run(). Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default branch, which shares a TCX export.
     */
    public final int kind;
    /**
     * First input of the chosen job, typed by kind. Examples: a ProgressDialog for kinds 1, 2 and
     * 24; an Intent for 7, 8 and 22; UserPreferences for 16 to 21; the target Activity for 27, 28
     * and the default branch.
     */
    public final Object primary;
    /**
     * Second input, typed by kind. Examples: a URL string for kind 2, a raw byte buffer for kind
     * 5, a BluetoothDevice for kind 6, a CountDownLatch for kind 25, and the exported File for the
     * sharing kinds.
     */
    public final Object secondary;
    /**
     * Object the job acts on, usually the listener, task or screen that built this instance. Kinds
     * 16 and 19 instead expect another TaskRunnable5 here and reach the card through that task's
     * own holder.
     */
    public final Object holder;

    /**
     * Builds the failure-toast job for kinds 10 and 11. primary is the Context that shows the
     * toast, secondary names what failed, and the exception is stored as holder so its message can
     * be appended. Kind 11 casts it to IOException, so only that type works there.
     */
    public TaskRunnable5(Object holder, Context primary, String secondary, Exception exception, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.holder = exception;
    }

    /**
     * Fixes kind 22. The PendingResult comes from a receiver that went asynchronous, and run()
     * must call finish() on it; until then the system treats the broadcast as still being handled.
     */
    public TaskRunnable5(BroadcastReceiver.PendingResult pendingResult, Context context, Intent intent) {
        this.kind = 22;
        this.primary = intent;
        this.secondary = context;
        this.holder = pendingResult;
    }

    /**
     * General constructor for every other kind. The argument order (holder first, then primary and
     * secondary) differs from the field order, so a swapped call compiles but fails in run() when
     * the cast types do not match.
     */
    public TaskRunnable5(int kind, Object holder, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.holder = holder;
    }

    /**
     * Fixes kind 25, which marks the database bootstrap as finished and releases any thread
     * waiting on the latch.
     */
    public TaskRunnable5(DatabaseBootstrap bootstrap, Context context, DatabaseBuilder callback, CountDownLatch latch) {
        this.kind = 25;
        this.primary = context;
        this.secondary = latch;
        this.holder = bootstrap;
    }

    /**
     * Fixes kind 23, which sends one item as a bundle in a broadcast with the given action.
     */
    public TaskRunnable5(ContentProviderDB provider, String action, BlockTableK item) {
        this.kind = 23;
        this.secondary = action;
        this.primary = item;
        this.holder = provider;
    }

    @Override
    public void run() {
        // Dispatches on kind. Every branch trusts the fields to hold the types its constructor
        // stored, and most branches act on UI or service objects that the caller must keep alive
        // until the job runs.
        switch (kind) {
            case 0: {
                // Sends each queued notification to the device. A rule that is an IncomingCall
                // becomes a call-end signal rather than a new alert. Every other rule is combined
                // with the string in secondary to build the request that is sent.
                NotificationSender sender = (NotificationSender) holder;
                try {
                    ArrayList<QueuedNotification> pairs = (ArrayList<QueuedNotification>) primary;
                    for (QueuedNotification pair : pairs) {
                        NotificationRule notificationRule = pair.rule;
                        if (notificationRule instanceof IncomingCall) {
                            sender.sendCallEnd();
                            continue;
                        }
                        sender.send(NotificationSender.buildRequest((String) secondary, notificationRule));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 1: {
                // Download finished: the activity is checked first because this runs after an
                // asynchronous download, and the screen may have been closed or destroyed in the
                // meantime. Touching its dialog or starting activities from it would then be
                // invalid.
                AmazfitWatchfaceUploadActivity activity = ((WatchfaceDownloadTask) holder).activity;
                ProgressDialog dialog = (ProgressDialog) primary;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // The user or another path may already have closed the dialog, so it is dismissed
                // only while it is still showing.
                if (dialog.isShowing())
                    dialog.dismiss();
                ResultHandler handler = (ResultHandler) secondary;
                // The result handler is optional. When present, it receives the watchface URI
                // already stored on the activity, not a value carried by this task.
                if (handler != null)
                    handler.handle(activity.watchfaceUri);
                break;
            }
            case 2: {
                // Download failed: after the same lifecycle check, the user is told and the source
                // URL held in secondary is opened with ACTION_VIEW, so the file can be fetched by
                // hand.
                AmazfitWatchfaceUploadActivity activity = ((WatchfaceDownloadTask) holder).activity;
                ProgressDialog dialog = (ProgressDialog) primary;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (dialog.isShowing())
                    dialog.dismiss();
                Toast.makeText(activity, "Unable to download file, please download manually", Toast.LENGTH_LONG).show();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) secondary)));
                break;
            }
            case 3: {
                // Handles the result of encoding a chosen image into a watchface. Either a null
                // result or a result without a URI counts as failure.
                AmazfitWatchfaceUploadActivity activity = ((WatchfaceUploadTask) holder).activity;
                EncodeResult encodeResult = (EncodeResult) primary;
                if (encodeResult == null || encodeResult.uri == null) {
                    UiHelper.showNotice(activity, activity.getString(R.string.watchface_customize_invalid));
                    // On failure the user gets a notice, and follow-up work built from this task
                    // runs on its own background thread.
                    new Thread(new ActionRunnable6(this, 23)).start();
                } else {
                    // On success, the upload cache file is deleted. The activity state is then
                    // rewritten to describe the newly encoded face.
                    AmazfitWatchfaceUploadActivity.getUploadCacheFile(activity.getApplicationContext()).delete();
                    UserPreferences instance = UserPreferences.getInstance(activity.getApplicationContext());
                    // A result of 8 bits per channel or fewer triggers a low-quality notice,
                    // unless isKnownBandSource() in preferences is true; e.g. bitDepth 8 warns and
                    // 16 does not.
                    if (encodeResult.bitDepth <= 8 && !instance.isKnownBandSource()) {
                        UiHelper.showNotice(activity, activity.getString(R.string.watchface_customize_lowquality));
                    }
                    activity.imagePreview = (ImageView) activity.findViewById(R.id.imageViewPreview);
                    activity.imagePreview.setVisibility(View.VISIBLE);
                    // Glide loads the source image from secondary, not the encoded result, into
                    // the preview view that is made visible above.
                    com.bumptech.glide.Glide.with(activity).load((Uri) secondary).into(activity.imagePreview);
                    // The previous face, its name and its description are cleared, and the encoded
                    // URI becomes the current one, so later actions use the new file. The upload
                    // is set to private both in the switch and in the flag, loading is turned off
                    // and the last attempt time goes back to 0.
                    activity.watchface = null;
                    activity.watchfaceName = null;
                    activity.watchfaceDescription = null;
                    activity.watchfaceUri = encodeResult.uri;
                    activity.privateSwitch.setChecked(true);
                    activity.privateMode = true;
                    activity.showLoading = false;
                    activity.lastAttemptTime = 0;
                }
                break;
            }
            // Attaches a selection listener that carries this task and the preferences to the
            // spinner. Then, before any selection is made, the settings screen re-evaluates which
            // views to show for the current icon type.
            case 4: {
                ((Spinner) primary).setOnItemSelectedListener(new IndexedListener(
                        1,
                        this,
                        (UserPreferences) secondary
                ));
                AppSettingsV2Activity activity = (AppSettingsV2Activity) holder;
                activity.updateVisibilityByIconType();
                break;
            }
            case 5: {
                // Parses a received byte buffer through the receiver in primary, using the
                // handler's BLE manager. When the paired device's features pass hasDeviceFeature,
                // a follow-up task is posted on the handler.
                BandSyncCommandHandler handler = (BandSyncCommandHandler) holder;
                BLEManager bleManager = handler.bleManager;
                try {
                    UserPreferences instance = UserPreferences.getInstance(bleManager.context);
                    ((Spo2Receiver) primary).processBuffer(bleManager, (byte[]) secondary);

                    if (instance.hasDeviceFeature(bleManager.pairingState.features)) {
                        handler.post(new TaskRunnable6(this, 8));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                break;
            }
            case 6: {
                // Connects once to a device reported by a scan. The one-element array is shared
                // with the scan callback as a flag, so later results do nothing once it is set. A
                // connection starts only while the client has no GATT object.
                boolean[] controlled = (boolean[]) primary;
                if (!controlled[0]) {
                    GattClientBase client = ((ScanCallback2) holder).client;
                    if (client.gatt == null) {
                        // The flag is set before connect() is called, so this branch never starts
                        // a second connection for the same flag array.
                        controlled[0] = true;
                        client.connect((BluetoothDevice) secondary);
                    }
                }
                break;
            }
            case 7: {
                // Handles broadcast actions from an external sleep-tracking app. Because the
                // service's bleManager can be null, each action that touches it checks for that
                // first, and the preferences in secondary gate the alarm-related actions.
                Intent intent = (Intent) primary;
                if ("com.urbandroid.sleep.watch.CHECK_CONNECTED".equals(intent.getAction())) {

                    // Connection is confirmed only when the manager exists and is enabled.
                    // Otherwise no reply is sent at all, and the silence is what tells the sender
                    // it is not connected.
                    if (((ServiceActionReceiver) holder).service.bleManager != null && ((ServiceActionReceiver) holder).service.bleManager.enabled) {
                        AppUtils2.sendBroadcast(((ServiceActionReceiver) holder).service.getApplicationContext(), new Intent("com.urbandroid.sleep.watch.CONFIRM_CONNECTED"));
                    }

                    break;
                } else if ("com.urbandroid.sleep.watch.START_TRACKING".equals(intent.getAction())) {

                    // Starting tracking stops forwarding to apps, marks tracking active and drops
                    // the last sample, so readings start from empty.
                    if (((ServiceActionReceiver) holder).service.bleManager != null) {

                        ((ServiceActionReceiver) holder).service.bleManager.alertState.forwardToApps = false;

                        ((ServiceActionReceiver) holder).service.bleManager.alertState.trackingActive = true;
                        ((ServiceActionReceiver) holder).service.bleManager.alertState.lastSample = null;

                        // Alarms are recomputed unless both isKnownBandSource() and continuous
                        // heart monitoring are enabled. In every case the protocol handler then
                        // restarts.
                        if (!((UserPreferences) secondary).isKnownBandSource() || !((UserPreferences) secondary).isSleepAsAndroidHeartMonitorContinuous()) {
                            ((ServiceActionReceiver) holder).service.updateAlarms(false);
                        }

                        ((ServiceActionReceiver) holder).service.bleManager.protocolHandler.restart();
                    }
                    break;
                } else if ("com.urbandroid.sleep.watch.STOP_TRACKING".equals(intent.getAction())) {

                    // Stopping tracking clears the same three fields and completes the protocol
                    // handshake. It then recomputes alarms and runs the alarm-stopped handler, in
                    // that order.
                    if (((ServiceActionReceiver) holder).service.bleManager != null) {

                        ((ServiceActionReceiver) holder).service.bleManager.alertState.forwardToApps = false;

                        ((ServiceActionReceiver) holder).service.bleManager.alertState.trackingActive = false;
                        ((ServiceActionReceiver) holder).service.bleManager.alertState.lastSample = null;

                        ((ServiceActionReceiver) holder).service.bleManager.protocolHandler.completeHandshake();
                        ((ServiceActionReceiver) holder).service.updateAlarms(false);
                        ((ServiceActionReceiver) holder).service.bleManager.alertState.onAlarmStopped();
                    }
                    break;
                } else if ("com.urbandroid.sleep.watch.SET_SUSPENDED".equals(intent.getAction())) {

                    if (((ServiceActionReceiver) holder).service.bleManager != null) {

                        ((ServiceActionReceiver) holder).service.bleManager.alertState.forwardToApps = false;

                        intent.getBooleanExtra("SUSPENDED", false);
                    }
                    break;
                } else if ("com.urbandroid.sleep.watch.SET_BATCH_SIZE".equals(intent.getAction())) {

                    // The batch size arrives as a long extra and is narrowed to int, with 10 when
                    // the extra is missing. Setting a batch size also marks tracking active.
                    if (((ServiceActionReceiver) holder).service.bleManager != null) {

                        ((ServiceActionReceiver) holder).service.bleManager.alertState.batchSize = (int) intent.getLongExtra("SIZE", 10L);
                        ((ServiceActionReceiver) holder).service.bleManager.alertState.trackingActive = true;
                    }
                    break;
                } else if ("com.urbandroid.sleep.watch.START_ALARM".equals(intent.getAction())) {

                    // Alarm start is skipped when the user disabled tracker alarms or there is no
                    // manager. Otherwise it is handed to a helper built from this task and the
                    // intent, posted 50 ms later on the main looper.
                    if (!((UserPreferences) secondary).isSleepAsAndroidDisableAlarms() && ((ServiceActionReceiver) holder).service.bleManager != null) {

                        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable3(25, this, intent), 50);
                    }
                    break;
                } else if ("com.urbandroid.sleep.watch.STOP_ALARM".equals(intent.getAction())) {

                    if (!((UserPreferences) secondary).isSleepAsAndroidDisableAlarms() && ((ServiceActionReceiver) holder).service.bleManager != null) {

                        ((ServiceActionReceiver) holder).service.bleManager.alertState.onAlarmStopped();
                    }
                    break;
                } else if ("com.urbandroid.sleep.watch.UPDATE_ALARM".equals(intent.getAction())) {

                    break;
                } else if ("com.urbandroid.sleep.watch.SHOW_NOTIFICATION".equals(intent.getAction())) {

                    // Shows the TITLE and TEXT extras as a one-off notification rule. The rule is
                    // enabled, displays text, ignores screen, sleeping-time, DND and global-mode
                    // filters, always reminds and has priority 999, so none of those user filters
                    // holds it back.
                    if (!((UserPreferences) secondary).isSleepAsAndroidDisableAlarms()) {
                        NotificationRule notification = new NotificationRule("com.mc.amazfit1", "Sleep as Android");
                        notification.setDisabled(false);
                        notification.setDisplayTextEnabled(true);
                        notification.setNotificationText(intent.getStringExtra("TEXT"));
                        notification.setNotificationTitle(intent.getStringExtra("TITLE"));
                        notification.setIgnoreNotificationsScreenForce(true);
                        notification.setIgnoreSleepingTime(true);
                        notification.setIgnoreDnd(true);
                        notification.setIgnoreGlobalMode(true);
                        notification.setRemindAlways(true);
                        notification.setPriority(999);

                        NotificationCommandBuilder.instance.processNotification(((ServiceActionReceiver) holder).service.bleManager, notification, false, false);

                    }
                    break;
                } else if ("com.urbandroid.sleep.watch.HINT".equals(intent.getAction())) {

                    if (!((UserPreferences) secondary).isSleepAsAndroidDisableAlarms()) {

                        // A custom vibration pattern is used only when it is enabled in
                        // preferences and the referrer check returns the expected byte. In every
                        // other case the band is buzzed directly below, which needs a manager.
                        if (((UserPreferences) secondary).isSleepAsAndroidCustomAlarmVibrationEnabled() && (PackageReferrerChecker.getInstance().checkStateDefault(((ServiceActionReceiver) holder).service.getApplicationContext()) == PackageReferrerChecker.getByteAtB(107))) {
                            VibrationPattern vibration = ((UserPreferences) secondary).getSleepAsAndroidCustomAlarmVibration();
                            if (vibration != null && vibration.isEnabled()) {
                                NotificationRule notification = vibration.toNotificationRule(((ServiceActionReceiver) holder).service.getApplicationContext(), true);
                                // The hint vibration is sent with history recording turned off, so
                                // it does not appear in the notification history.
                                notification.setAddToHistory(false);
                                NotificationCommandBuilder.instance.processNotification(((ServiceActionReceiver) holder).service.bleManager, notification, false, false);
                            }
                        } else {
                            if (((ServiceActionReceiver) holder).service.bleManager == null) {
                                break;
                            }

                            // REPEAT defaults to 1. Bands whose feature bit 26 is set get
                            // find-band on/off pulses; other handlers get a single settings
                            // command with 400 and 300 and a count of repeat + 1, e.g. REPEAT 2
                            // sends a count of 3.
                            int repeat = intent.getIntExtra("REPEAT", 1);

                            // Bands with this capability are buzzed through the find-band command
                            if (((ServiceActionReceiver) holder).service.bleManager.protocolHandler instanceof BandSyncCommandHandler
                                    && (((BandSyncCommandHandler) ((ServiceActionReceiver) holder).service.bleManager.protocolHandler).bleManager.pairingState.features.isBit1Set(26))) {
                                // Each pass turns find-band on, sleeps 500 ms and turns it off, so
                                // this blocks the running thread for about repeat × 0.5 s; e.g.
                                // REPEAT 3 takes about 1.5 s.
                                for (int i = 0; i < repeat; i++) {
                                    ((BandSyncCommandHandler) ((ServiceActionReceiver) holder).service.bleManager.protocolHandler).sendFindBandCommand(true);

                                    try {
                                        Thread.sleep(500);
                                        ((BandSyncCommandHandler) ((ServiceActionReceiver) holder).service.bleManager.protocolHandler).sendFindBandCommand(false);
                                    } catch (InterruptedException e) {
                                        // An interrupt during the pause is passed to
                                        // Preconditions2.throwWrapped and the branch returns. The
                                        // find-band off command for that pass is then not sent.
                                        Preconditions2.throwWrapped(e);
                                        return;
                                    }
                                }

                            } else {
                                ((ServiceActionReceiver) holder).service.bleManager.protocolHandler.sendSettingsCommand(400, 300, repeat + 1);
                            }
                        }
                    }
                    break;
                } else {
                    break;
                }
            }
            case 8: {
                // Wake-up button handling returns at once when less than 4000 ms have passed since
                // lastSyncTime; e.g. a second press 3 s after the last one does nothing.
                if (BundleFactory.currentTimeMillis() - ((ServiceActionReceiver) holder).service.lastSyncTime < 4000) {
                    return;
                }
                AppUtils2.sendAction(((ServiceActionReceiver) holder).service.getApplicationContext(), "9f961ec4-c534-406e-9fc4-32c0314ecd96");

                // Cancels the two reminder alarms and the smart alarm with request code 100 before
                // any other state changes, so none of them can fire after this event.
                AlarmManager alarmManager = (AlarmManager) ((ServiceActionReceiver) holder).service.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(((ServiceActionReceiver) holder).service.reminderWakeupPendingIntent(false));
                alarmManager.cancel(((ServiceActionReceiver) holder).service.reminderLatencyPendingIntent());
                alarmManager.cancel(BaseService.smartAlarmPendingIntent(100, ((ServiceActionReceiver) holder).service.getApplicationContext()));

                // A pending future on the service is cancelled with interruption, and the
                // manager's alarm start time is reset to 0. lastSyncTime is then moved 250000 ms
                // into the past.
                if (((ServiceActionReceiver) holder).service.pendingFuture != null) {
                    ((ServiceActionReceiver) holder).service.pendingFuture.cancel(true);
                }
                if (((ServiceActionReceiver) holder).service.bleManager != null) {
                    ((ServiceActionReceiver) holder).service.bleManager.alarmStartTime = 0;
                }

                ((ServiceActionReceiver) holder).service.lastSyncTime = new Date().getTime() - 250000;
                UserPreferences instance = UserPreferences.getInstance(((ServiceActionReceiver) holder).service.getApplicationContext());

                // When snooze is on or prevention is not disabled, and the resolved button mode is
                // 2, the protocol handler's pending connection task is flagged stopped and removed
                // from its handler. This keeps it from running again.
                if (((ServiceActionReceiver) holder).service.bleManager != null && (instance.isWakeUpButtonSnooze() || !instance.isWakeUpButtonDisablePrevent())) {
                    int mode = instance.resolveButtonMode();

                    if (mode == 2 && ((ServiceActionReceiver) holder).service.bleManager.protocolHandler != null) {
                        BandDataHandler protocolHandler = ((ServiceActionReceiver) holder).service.bleManager.protocolHandler;
                        BandDataHandler.ConnectionTask connectionTask = protocolHandler.connectionTask;
                        if (connectionTask != null) {
                            connectionTask.stopped = true;
                        }
                        Handler handler3 = protocolHandler.handler3;
                        if (handler3 != null) {
                            handler3.removeCallbacks(connectionTask);
                        }
                    }
                }

                NotificationManager notificationManager = (NotificationManager) ((ServiceActionReceiver) holder).service.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(14);

                // The wake-up alarm is turned off when the intent's disable extra is true or
                // repeating is off. Other components learn of it through a broadcast that carries
                // wakeUpEnabled=false.
                if (((Intent) primary).getBooleanExtra("disable", false) || !instance.isWakeUpRepeat()) {
                    instance.setWakeUpEnabled(false);

                    Intent refreshIntent = AppUtils2.createIntent(AppStrings.stringSeven);
                    refreshIntent.putExtra("type", "40f4391f-1ad5-43e5-95e1-73dab50462ca");
                    refreshIntent.putExtra("wakeUpEnabled", false);
                    ((ServiceActionReceiver) holder).service.broadcastIntent(refreshIntent);
                }

                // Repeating alarms are scheduled again after the current one is handled.
                if (instance.isWakeUpRepeat()) {
                    ((ServiceActionReceiver) holder).service.rescheduleSleepAlarms();
                }

                // The final action goes out through the Context held in secondary, not through the
                // service context used above.
                AppUtils2.sendAction((Context) secondary, "10007");
                break;
            }
            case 9: {
                // Launches the purchase flow only while the billing holder is not released, its
                // client exists and the activity is not finishing. The activity's intent is
                // replaced with an empty one first.
                if (!((ProductDetailsListener) holder).query.holder.released) {
                    if (((ProductDetailsListener) holder).query.holder.billingClient != null && !((Activity) primary).isFinishing()) {
                        ((Activity) primary).setIntent(new Intent());
                        int responseCode = ((ProductDetailsListener) holder).query.holder.billingClient.launchBillingFlow((Activity) primary, (BillingFlowParams) secondary).getResponseCode();
                        // In Play Billing, response code 0 means OK. Any other code is passed
                        // straight to the listener, so a failed launch is reported to the caller.
                        if (responseCode != 0) {
                            ((ProductDetailsListener) holder).query.holder.listener.onSelected(responseCode);
                        }
                    }
                }
                break;
            }
            case 10: {
                // Builds the toast "Failed <what> <message>"; e.g. secondary "export" and an
                // exception message "disk full" give "Failed export disk full". A null message
                // shows as "null".
                StringBuilder sb = new StringBuilder();
                AudioPlayerStatus.showToast((Context) primary, sb.append("Failed ").append((String) secondary).append(" ").append(((Exception) holder).getMessage()).toString());
                break;
            }
            case 11: {
                Context context = (Context) primary;
                StringBuilder sb = new StringBuilder();
                // Builds a three-line toast: the localized "failed" text added through
                // ColorMath.appendString with a newline, then the text in secondary, then the
                // IOException message.
                ColorMath.appendString(context, R.string.failed, sb, "\n");
                AudioPlayerStatus.showToast(context, sb.append((String) secondary).append("\n").append(((IOException) holder).getMessage()).toString());
                break;
            }
            case 12: {
                // Opens a single-choice dialog over the list in primary. The callback gets index 0
                // here (1 and 2 in the next two cases) so one callback class can tell the three
                // lists apart, and it also gets the TextView in secondary.
                HomeAssistantRequest ground = (HomeAssistantRequest) ((ResultCallback3) holder).arg2;
                Context uiContext = ground.activity;
                String title = uiContext.getString(R.string.choose);
                ArrayList payload = (ArrayList) primary;
                ScaleTypeCallback callback = new ScaleTypeCallback(0, payload, this, (TextView) secondary);
                // toArray into a CharSequence array requires every element of the list to be a
                // CharSequence; any other element type throws ArrayStoreException here.
                UiHelper.showSingleChoiceDialog(uiContext, title, (CharSequence[]) payload.toArray(new CharSequence[0]), callback);
                break;
            }
            case 13: {
                HomeAssistantRequest ground = (HomeAssistantRequest) ((ResultCallback3) holder).arg2;
                Context uiContext = ground.activity;
                String title = uiContext.getString(R.string.choose);
                ArrayList payload = (ArrayList) primary;
                // Same dialog as kind 12, with callback index 1.
                ScaleTypeCallback callback = new ScaleTypeCallback(1, payload, this, (TextView) secondary);
                UiHelper.showSingleChoiceDialog(uiContext, title, (CharSequence[]) payload.toArray(new CharSequence[0]), callback);
                break;
            }
            case 14: {
                HomeAssistantRequest ground = (HomeAssistantRequest) ((ResultCallback3) holder).arg2;
                Context uiContext = ground.activity;
                String title = uiContext.getString(R.string.choose);
                ArrayList payload = (ArrayList) primary;
                // Same dialog as kind 12, with callback index 2.
                ScaleTypeCallback callback = new ScaleTypeCallback(2, payload, this, (TextView) secondary);
                UiHelper.showSingleChoiceDialog(uiContext, title, (CharSequence[]) payload.toArray(new CharSequence[0]), callback);
                break;
            }
            case 15: {
                // Tries to answer the ringing call for the token. The first attempt uses
                // ServiceManager and ITelephony through reflection. The second, only below Android
                // 10, calls getITelephony on TelephonyManager. isActiveCall(token) is checked
                // before each attempt, so once the call is no longer active the later steps are
                // skipped.
                CallHandler callHandler = ((RetryTask) holder).callHandler;
                CancellationToken token = (CancellationToken) primary;
                if (callHandler.isActiveCall(token)) {
                    Context context = (Context) secondary;
                    if (callHandler.isActiveCall(token)) {
                        try {
                            // Every failure in this reflective chain, such as a missing class or
                            // method, is caught and ignored, so the TelephonyManager path can
                            // still be tried.
                            Class<?> cls1 = Class.forName("com.android.internal.telephony.ITelephony");
                            // The first nested class of ITelephony supplies the asInterface method
                            // that turns the phone service binder into an object on which
                            // answerRingingCall can be invoked.
                            Class<?> clsExtra = cls1.getClasses()[0];
                            Class<?> cls2 = Class.forName("android.os.ServiceManager");
                            Class<?> cls3 = Class.forName("android.os.ServiceManagerNative");
                            Method getService = cls2.getMethod("getService", String.class);
                            Method asInterface = cls3.getMethod("asInterface", IBinder.class);
                            Binder binder = new Binder();
                            binder.attachInterface(null, "fake");
                            Object iTel = asInterface.invoke(null, binder);
                            IBinder phoneBinder = (IBinder) getService.invoke(iTel, "phone");
                            Method asInterfaceTel = clsExtra.getMethod("asInterface", IBinder.class);
                            Object phoneInstance = asInterfaceTel.invoke(null, phoneBinder);
                            Method answerRingingCall = cls1.getMethod("answerRingingCall");
                            answerRingingCall.invoke(phoneInstance);
                        } catch (Exception ignored) {
                        }
                        // Fallback through TelephonyManager, only available before Android 10
                        if (callHandler.isActiveCall(token) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            try {
                                // The fallback makes the hidden getITelephony accessible and calls
                                // answerRingingCall on the object it returns. Errors as well as
                                // exceptions are swallowed, so a missing method never reaches the
                                // caller.
                                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                                Method getITelephony = tm.getClass().getDeclaredMethod("getITelephony");
                                getITelephony.setAccessible(true);
                                Object iTel = getITelephony.invoke(tm);
                                Method answerCall = Class.forName(iTel.getClass().getName()).getDeclaredMethod("answerRingingCall");
                                answerCall.setAccessible(true);
                                answerCall.invoke(iTel);
                            } catch (Error | Exception ignored) {
                            }
                        }
                    }
                }
                break;
            }
            case 16: {
                // Runs on the thread started by kind 17. When the last-week average is enabled, it
                // requests step data with startDay set to now and days 7, averages it, and posts
                // the result to the calories card's main handler. Otherwise the posted average is
                // 0.
                int average = 0;
                if (((UserPreferences) primary).isShowHomeLastWeekAvg()) {
                    Bundle request = new Bundle();
                    request.putLong("startDay", new Date().getTime());
                    request.putInt("days", 7);
                    Bundle response = DataSyncReceiver.sendRequestWithRetry((Context) secondary, "c571859b-e078-479b-996b-d199e4ce6841", request);
                    ArrayList<StepsData> list = ContentProviderDB.extractList(response, StepsData.class);
                    StepsHelper2.getInstance();
                    average = StepsHelper2.averageSteps(list).getSteps();
                }
                // holder is the kind 17 task that started this thread, and that task's own holder
                // is the calories card.
                CaloriesCardHolder holder2 = (CaloriesCardHolder) ((TaskRunnable5) holder).holder;
                int val = average;
                holder2.mainHandler.post(new ActionRunnable7(val, 3, this));
                break;
            }
            case 17:
                // Moves the blocking data request of kind 16 off the calling thread, passing
                // itself as holder so kind 16 can reach the card.
                new Thread(new TaskRunnable5(16, this, (UserPreferences) primary, (Context) secondary)).start();
                break;
            case 18:
                // Kind 18 builds the calories chart and summary for the card in holder.
                refreshCaloriesGraph();
                break;
            case 19: {
                // Same as kind 16, for the last-week card. It is started by kind 20 and posts to
                // that card's handler with a different updater code.
                int average = 0;
                if (((UserPreferences) primary).isShowHomeLastWeekAvg()) {
                    Bundle request = new Bundle();
                    request.putLong("startDay", new Date().getTime());
                    request.putInt("days", 7);
                    Bundle response = DataSyncReceiver.sendRequestWithRetry((Context) secondary, "c571859b-e078-479b-996b-d199e4ce6841", request);
                    ArrayList<StepsData> list = ContentProviderDB.extractList(response, StepsData.class);
                    StepsHelper2.getInstance();
                    average = StepsHelper2.averageSteps(list).getSteps();
                }
                // holder is the kind 20 task, and its own holder is the last-week card.
                CaloriesLastWeekHolder holder3 = (CaloriesLastWeekHolder) ((TaskRunnable5) holder).holder;
                int val = average;
                holder3.mainHandler.post(new ActionRunnable7(val, 4, this));
                break;
            }
            case 20:
                // Moves the blocking data request of kind 19 off the calling thread, as kind 17
                // does for kind 16.
                new Thread(new TaskRunnable5(19, this, (UserPreferences) primary, (Context) secondary)).start();
                break;
            case 21:
                // Kind 21 builds the same chart and summary for the last-week card.
                refreshCaloriesGraphAlt();
                break;
            case 22: {
                // Applies WorkManager constraint proxy settings: each of the four ConstraintProxy
                // receivers is enabled or disabled by its own boolean extra, and a missing extra
                // means disabled.
                BroadcastReceiver.PendingResult result = (BroadcastReceiver.PendingResult) holder;
                Context context = (Context) secondary;
                Intent intent = (Intent) primary;
                try {
                    boolean enableBatteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean enableBatteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean enableStorageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean enableNetworkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkManagerInstance.getInstance();
                    PackageManagerHelper.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy", enableBatteryNotLow);
                    PackageManagerHelper.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy", enableBatteryCharging);
                    PackageManagerHelper.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy", enableStorageNotLow);
                    PackageManagerHelper.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy", enableNetworkState);
                } finally {
                    // finish() sits in finally so the asynchronous broadcast is always closed,
                    // even when a component toggle throws.
                    result.finish();
                }
                break;
            }
            case 23: {
                ContentProviderDB provider = (ContentProviderDB) holder;
                String action = (String) secondary;
                BlockTableK item = (BlockTableK) primary;
                // The item is turned into a Bundle with toBundle() and sent in a broadcast created
                // for the given action, through the provider's context.
                Bundle data = item.toBundle();
                Intent broadcast = AppUtils2.createIntent(action);
                // The receiver finds the item's bundle under ContentProviderDB.payloadKey.
                broadcast.putExtra(ContentProviderDB.payloadKey, data);
                AppUtils2.sendIntent(provider.getContext(), broadcast);
                break;
            }
            case 24: {
                // Closes the progress dialog, then shares the text in secondary as plain text. The
                // share targets the package saved under notifyFriendShare when one is stored.
                TaskRunnable12 task = (TaskRunnable12) ((ResultCallback3) holder).arg2;
                ProgressDialog dialog = (ProgressDialog) primary;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Context appContext = ((CustomNotificationActivity) ((ClickDispatcher) task.payload).target).getApplicationContext();
                String packageName = PreferenceStore.getString(appContext, "notifyFriendShare");
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                StringBuilder finalMessage = new StringBuilder();
                // A space is appended to the message; e.g. "hello" is sent as "hello ".
                finalMessage.append((String) secondary).append(" ");
                shareIntent.putExtra(Intent.EXTRA_TEXT, finalMessage.toString());
                shareIntent.setType("text/plain");
                // An empty saved package leaves the intent without a package, so any app that
                // handles ACTION_SEND can receive it.
                if (!packageName.isEmpty()) {
                    shareIntent.setPackage(packageName);
                }

                // If the launch throws, the saved package is cleared so the next share is no
                // longer addressed to it, and a "failed" toast is shown. The activity finishes
                // whether or not the share started.
                try {
                    ((CustomNotificationActivity) ((ClickDispatcher) task.payload).target).startActivity(shareIntent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Context fallbackContext = ((CustomNotificationActivity) ((ClickDispatcher) task.payload).target).getApplicationContext();
                    PreferenceStore.putString(fallbackContext, "notifyFriendShare", "");
                    Toast.makeText(((CustomNotificationActivity) ((ClickDispatcher) task.payload).target).getApplicationContext(),
                            ((CustomNotificationActivity) ((ClickDispatcher) task.payload).target).getString(R.string.failed),
                            Toast.LENGTH_LONG).show();
                }
                ((CustomNotificationActivity) ((ClickDispatcher) task.payload).target).finish();
                break;
            }
            case 25: {
                // Completes database bootstrap. When initialisation had started, an action is sent
                // and a follow-up job runs on a new thread; only after that are the flags changed.
                CountDownLatch latch = (CountDownLatch) secondary;
                Context context = (Context) primary;
                DatabaseBootstrap bootstrap = (DatabaseBootstrap) holder;

                if (bootstrap.initStarted) {
                    AppUtils2.sendAction(context, "82f0fdf2-4c5f-4bb0-bacb-a95dc3f94402");
                    Thread initThread = new Thread(new ActionRunnable5(context, 17));
                    initThread.start();
                }

                // From here on initStarted is false and initDone is true, so a repeated run of
                // this task skips the follow-up and only updates the latch.
                bootstrap.initStarted = false;
                bootstrap.initDone = true;

                // countDown() on a latch already at zero does nothing. Once the count reaches
                // zero, every thread blocked in await() on this latch is released.
                if (latch.getCount() > 0) {
                    latch.countDown();
                }
                break;
            }
            case 26: {
                // Reports every permission name in primary as granted. Each name is wrapped in a
                // granted response and added to the callback's LinkedHashSet, which keeps the
                // names in their original order.
                PermissionRequestManager manager = (PermissionRequestManager) holder;
                ActionCallback callback = new ActionCallback();
                for (String permissionName : (Collection<String>) primary) {
                    PermissionGrantedResponse state = new PermissionGrantedResponse(new PermissionRequest(permissionName));
                    ((LinkedHashSet) callback.payload).add(state);
                }
                // The in-progress flag is cleared first. The callback then goes to the dispatcher
                // in secondary, and only afterwards does the manager go back to its default
                // callback.
                manager.requestInProgress.set(false);
                ((TaskDispatcher3) secondary).submit(callback);
                manager.callback = PermissionRequestManager.DEFAULT_CALLBACK;
                break;
            }
            case 27:
                // Kind 27 shares an exported FIT file; the file comes from secondary and the
                // activity from primary.
                shareFitFile();
                break;
            case 28: {
                // Shares an exported GPX file through a FileProvider URI, with read access granted
                // to whichever app the user picks in the chooser.
                Activity activity = (Activity) primary;
                File file = (File) secondary;
                Uri fileUri = GenericFileProvider.getUriForFile(activity, file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                StringBuilder sb = new StringBuilder();
                // The name follows workout_yyyy-MM-dd_hhmmss.gpx, built from the workout start
                // time in the default locale and time zone; hh is the 12-hour field of
                // SimpleDateFormat.
                sb.append("workout_").append(new SimpleDateFormat("yyyy-MM-dd_hhmmss").format(new Date(((GpxExporter) holder).workout.getStartDateTime())));
                String fileName = sb.append(".gpx").toString();
                intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                // The URI goes both in EXTRA_STREAM and in ClipData. Android applies
                // FLAG_GRANT_READ_URI_PERMISSION to URIs in the clip data, which is how the
                // receiving app gets read access.
                intent.setClipData(ClipData.newRawUri(fileName, fileUri));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
                break;
            }
            default: {
                // Every kind that no case matches ends here and shares a TCX file. holder must
                // then be a TcxExporter, primary an Activity and secondary the File.
                Activity activity = (Activity) primary;
                File tcxFile = (File) secondary;
                Uri uri = GenericFileProvider.getUriForFile(activity, tcxFile);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                StringBuilder sb3 = new StringBuilder();
                // The TCX name uses the same workout_yyyy-MM-dd_hhmmss pattern as the GPX share,
                // with a .tcx suffix, and a subject line is added for apps that show one.
                sb3.append("workout_").append(new SimpleDateFormat("yyyy-MM-dd_hhmmss").format(new Date(((TcxExporter) holder).workout.getStartDateTime())));
                String fileName2 = sb3.append(".tcx").toString();
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.externalsync_tcx_share_title));
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setClipData(ClipData.newRawUri(fileName2, uri));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.externalsync_tcx_share_hint)));
            }
        }
    }

    // Builds today's calories chart in 10 minute buckets, then posts the daily summary
    private void refreshCaloriesGraph() {
        // Kind 18. Here holder is the calories card itself, not an outer task. Chart data is
        // prepared in this method, and the chart and summary views change only inside the updaters
        // posted to the card's main handler.
        UserPreferences userPreferences = (UserPreferences) primary;
        CaloriesCardHolder cardHolder = (CaloriesCardHolder) holder;
        Handler mainHandler = cardHolder.mainHandler;
        // All chart work needs the card's context. The daily summary at the end of the method runs
        // whether or not this block did.
        if (cardHolder.getContext() != null) {
            long now = BundleFactory.currentTimeMillis();
            Context context = cardHolder.getContext();
            QueryBuilder2 query = new QueryBuilder2();
            // The query returns today's step records that are not hidden, from start to end of
            // day, ordered by time.
            query.greaterOrEqual(AppUtils2.startOfDay(now), "dateTime");
            query.and();
            query.lessOrEqual(AppUtils2.endOfDay(now), "dateTime");
            query.and();
            query.equalTo("hidden", false);
            query.orderBy("dateTime");
            ArrayList list = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d", query, StepsData.class);
            View itemView = cardHolder.itemView;
            if (itemView != null) {
                LineChart chart = (LineChart) itemView.findViewById(R.id.caloriesChart);
                if (chart != null) {
                    boolean demo;
                    if (list.size() == 0) {
                        // Sample data shown while nothing was recorded today
                        list = new ArrayList<>();
                        // The demo points sit 8, 12, 16 and 20 hours after the start of the day,
                        // with cumulative steps 0, 500, 1500 and 2000.
                        long dayStart = AppUtils2.startOfDay(new Date().getTime());
                        list.add(new StepsData(28800000L + dayStart, 0));
                        list.add(new StepsData(43200000L + dayStart, 500));
                        list.add(new StepsData(57600000L + dayStart, 1500));
                        list.add(new StepsData(dayStart + 72000000L, 2000));
                        demo = true;
                    } else {
                        // A single record is copied 1 ms later with the same step count, so the
                        // series always has at least two points to draw between.
                        if (list.size() == 1) {
                            StepsData data = (StepsData) list.get(0);
                            list.add(new StepsData(data.getDateTime() + 1L, data.getSteps(), false));
                        }
                        demo = false;
                    }
                    PrefilledList<Entry> entries = new PrefilledList<Entry>(new Entry());
                    long lastTime = 0L;
                    long firstTime;
                    long lastDataTime;
                    if (list.size() > 0) {
                        // firstTime and lastDataTime bound the x axis. Every x value counts
                        // 10-minute buckets (600000 ms) from firstTime.
                        firstTime = ((StepsData) list.get(0)).getDateTime();
                        lastDataTime = ((StepsData) TextHelpers.getFromEnd(1, list)).getDateTime();
                    } else {
                        firstTime = 0L;
                        lastDataTime = 0L;
                    }
                    int previousSteps;
                    int maxCalories;
                    if (list.size() > 0) {
                        // The first record is placed at x 0 with its own calorie value. Its step
                        // count becomes the baseline for the differences below.
                        StepsData data = (StepsData) list.get(0);
                        int x = (int) ((data.getDateTime() - firstTime) / 600000L);
                        lastTime = data.getDateTime();
                        previousSteps = data.getSteps();
                        int calories = data.calcCalories(cardHolder.getContext());
                        maxCalories = Math.max(-1, calories);
                        entries.add(new Entry(x, calories));
                    } else {
                        previousSteps = -1;
                        maxCalories = -1;
                    }
                    Iterator iterator = list.iterator();
                    int stepsInBucket = 0;
                    int firstActiveX = 0;
                    // Step counts are cumulative, so each record adds its increase over the
                    // previous one to the bucket. When more than 10 minutes have passed since the
                    // last emitted point, the bucket becomes a point at the interval's midpoint.
                    // Demo example: 500 steps reached at 12:00 after 08:00 give x = (10:00 −
                    // 08:00) / 10 min = 12.
                    while (iterator.hasNext()) {
                        StepsData data = (StepsData) iterator.next();
                        stepsInBucket = data.getSteps() - previousSteps + stepsInBucket;
                        if (data.getDateTime() - lastTime > 600000L) {
                            int x = (int) (((data.getDateTime() + lastTime) / 2L - firstTime) / 600000L);
                            // A bucket's calories come from a temporary StepsData stamped with the
                            // current time and holding the bucket's step total.
                            int calories = new StepsData(System.currentTimeMillis(), stepsInBucket).calcCalories(cardHolder.getContext());
                            entries.add(new Entry(x, calories));
                            maxCalories = Math.max(maxCalories, calories);
                            // firstActiveX keeps the first emitted bucket with more than 30 steps,
                            // which later sets the zoom and its centre.
                            if (firstActiveX == 0 && stepsInBucket > 30) {
                                firstActiveX = x;
                            }
                            lastTime = data.getDateTime();
                            stepsInBucket = 0;
                        }
                        previousSteps = data.getSteps();
                    }
                    // A closing point covers the steps since the last emitted point plus any not
                    // yet flushed. In the demo the last record was just emitted at 20:00, so it
                    // adds 0 steps at x = (20:00 − 08:00) / 10 min = 72.
                    if (list.size() > 0) {
                        StepsData data = (StepsData) TextHelpers.getFromEnd(1, list);
                        int x = (int) (((data.getDateTime() + lastTime) / 2L - firstTime) / 600000L);
                        int steps = data.getSteps() - previousSteps + stepsInBucket;
                        StepsData bucket = new StepsData(System.currentTimeMillis(), steps);
                        entries.add(new Entry(x, bucket.calcCalories(cardHolder.getContext())));
                    }
                    if (entries.size() > 2) {
                        // Drops points inside runs of zero values
                        PrefilledList<Entry> toRemove = new PrefilledList<Entry>(new Entry());
                        int previousY = -1;
                        // Interior point i is removed when it and point i+1 are both zero and the
                        // point before it was zero, so a flat zero run keeps only its two ends.
                        // E.g. y values 5,0,0,0,0,7 lose the points at indexes 2 and 3, leaving
                        // 5,0,0,7.
                        for (int index = 1; index < entries.size() - 1; index++) {
                            if (((Entry) entries.get(index)).getY() == 0.0F && ((Entry) entries.get(index + 1)).getY() == 0.0F
                                    && previousY == 0) {
                                toRemove.add((Entry) entries.get(index));
                            }
                            previousY = (int) ((Entry) entries.get(index)).getY();
                        }
                        entries.removeAll(toRemove);
                    }
                    Context uiContext = cardHolder.getContext();
                    if (uiContext != null) {
                        // Limits are set only when the chart uses this custom renderer type.
                        // maxCalories is the tallest value seen, or -1 when nothing was added.
                        if (chart.getRenderer() instanceof HighlightLineRenderer) {
                            ((HighlightLineRenderer) chart.getRenderer()).configureLimits(demo, 0.0F, maxCalories, AppUtils2.dpToPx(uiContext, 14.0F), true);
                        }
                        // Axis labels map bucket indexes back to times between firstTime and
                        // lastDataTime in 10-minute steps. The axis maximum is the whole number of
                        // buckets, e.g. 72 for the 12 hours of demo data.
                        TimeAxisFormatter formatter = new TimeAxisFormatter(uiContext, firstTime, lastDataTime, 600000, true, false, false);
                        XAxis xAxis = chart.getXAxis();
                        xAxis.setValueFormatter(formatter);
                        long bucketCount = (lastDataTime - firstTime) / 600000L;
                        xAxis.setAxisMaximum(bucketCount);
                        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), xAxis,
                                chart.getTransformer(YAxis.AxisDependency.LEFT)));
                        // The data set is drawn as a horizontal bezier line in the calories
                        // colour, with a fading fill and value labels but no circles.
                        LineDataSet set = new LineDataSet(entries, "DataSet");
                        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                        set.setCubicIntensity(0.1F);
                        int color = AppStrings.caloriesColor;
                        set.setColor(color);
                        set.setFillColor(color);
                        set.setCircleColor(color);
                        set.setDrawCircles(false);
                        set.setFillAlpha(240);
                        set.setDrawFilled(true);
                        set.setLineWidth(1.6F);
                        set.setCircleRadius(2.0F);
                        set.setCircleHoleRadius(1.0F);
                        set.setFillDrawable(ContextCompat.getDrawable(uiContext, R.drawable.graph_calories_fill_fade));
                        set.setDrawValues(true);
                        set.setValueTextSize(10.0F);
                        set.setValueTextColor(ContextCompat.getColor(uiContext, R.color.primaryTextHighContrastColor));
                        LineData lineData = new LineData(set);
                        int minValue = demo ? 0 : 1;
                        // Non-demo charts give this renderer a minimum of 1 and demo charts 0,
                        // along with the same maximum and text size used for the first renderer.
                        if (chart.getRenderer() instanceof LineChartRenderer2) {
                            ((LineChartRenderer2) chart.getRenderer()).configure(demo, minValue, maxCalories, AppUtils2.dpToPx(uiContext, 14.0F));
                        }
                        // The zoom is maxX / (maxX − firstActiveX) × 0.8, capped at 8 and centred
                        // between the first active bucket and the end. E.g. maxX 72 and
                        // firstActiveX 36 give 1.6 centred at 54. Demo data, or a day with no
                        // active bucket, stays at zoom 1.
                        int maxX = (int) bucketCount;
                        float centerX = (maxX + firstActiveX) / 2.0F;
                        float zoom = firstActiveX != 0 && maxX != 0 && !demo
                                ? Math.min(8.0F, maxX / ((maxX - firstActiveX) / 1.0F) * 0.8F) : 1.0F;
                        // The chart is changed only inside the posted updater, on the handler's
                        // thread, never directly from this method.
                        mainHandler.post(new ChartDataUpdater(chart, lineData, zoom, centerX));
                    }
                }
            }
        }
        // The daily total uses the BMR formula and activity factor from preferences. Breakdown
        // index 1 is shown on its own, and indexes 0, 2 and 3 are added together as the rest.
        Context context = cardHolder.getContext();
        int calories = CaloriesHelper.computeCalories(context, userPreferences.getCaloriesBMRFormula(), userPreferences.getActivityFactor());
        int[] breakdown = CaloriesHelper.getCaloriesBreakdown(context);
        int caloriesPart = breakdown[1];
        int caloriesRest = breakdown[0] + breakdown[2] + breakdown[3];
        // Posts to the same handler as the chart update, so when a chart update was posted above,
        // the summary runs after it.
        mainHandler.post(new CaloriesSummaryUpdater(this, (View) secondary, userPreferences, caloriesRest, calories, caloriesPart));
    }

    // Same chart as refreshCaloriesGraph for the last-week card
    private void refreshCaloriesGraphAlt() {
        UserPreferences userPreferences = (UserPreferences) primary;
        // Kind 21, for the last-week card. The bucketing and styling below repeat
        // refreshCaloriesGraph step for step, so the two charts match only while both are edited
        // together.
        CaloriesLastWeekHolder cardHolder = (CaloriesLastWeekHolder) holder;
        Handler mainHandler = cardHolder.mainHandler;
        if (cardHolder.getContext() != null) {
            long now = BundleFactory.currentTimeMillis();
            Context context = cardHolder.getContext();
            QueryBuilder2 query = new QueryBuilder2();
            query.greaterOrEqual(AppUtils2.startOfDay(now), "dateTime");
            query.and();
            query.lessOrEqual(AppUtils2.endOfDay(now), "dateTime");
            query.and();
            query.equalTo("hidden", false);
            query.orderBy("dateTime");
            // Same query as the kind 18 chart: today's records that are not hidden, ordered by
            // time, not a week of data.
            ArrayList list = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d", query, StepsData.class);
            View itemView = cardHolder.itemView;
            if (itemView != null) {
                LineChart chart = (LineChart) itemView.findViewById(R.id.caloriesChart);
                if (chart != null) {
                    boolean demo;
                    if (list.size() == 0) {
                        // Sample data shown while nothing was recorded today
                        list = new ArrayList<>();
                        long dayStart = AppUtils2.startOfDay(new Date().getTime());
                        list.add(new StepsData(28800000L + dayStart, 0));
                        list.add(new StepsData(43200000L + dayStart, 500));
                        list.add(new StepsData(57600000L + dayStart, 1500));
                        list.add(new StepsData(dayStart + 72000000L, 2000));
                        demo = true;
                    } else {
                        if (list.size() == 1) {
                            StepsData data = (StepsData) list.get(0);
                            list.add(new StepsData(data.getDateTime() + 1L, data.getSteps(), false));
                        }
                        demo = false;
                    }
                    PrefilledList<Entry> entries = new PrefilledList<Entry>(new Entry());
                    long lastTime = 0L;
                    long firstTime;
                    long lastDataTime;
                    if (list.size() > 0) {
                        firstTime = ((StepsData) list.get(0)).getDateTime();
                        lastDataTime = ((StepsData) TextHelpers.getFromEnd(1, list)).getDateTime();
                    } else {
                        firstTime = 0L;
                        lastDataTime = 0L;
                    }
                    int previousSteps;
                    int maxCalories;
                    if (list.size() > 0) {
                        StepsData data = (StepsData) list.get(0);
                        int x = (int) ((data.getDateTime() - firstTime) / 600000L);
                        lastTime = data.getDateTime();
                        previousSteps = data.getSteps();
                        int calories = data.calcCalories(cardHolder.getContext());
                        maxCalories = Math.max(-1, calories);
                        entries.add(new Entry(x, calories));
                    } else {
                        previousSteps = -1;
                        maxCalories = -1;
                    }
                    Iterator iterator = list.iterator();
                    int stepsInBucket = 0;
                    int firstActiveX = 0;
                    // Same cumulative-difference bucketing as the kind 18 chart: a point appears
                    // after each gap of more than 10 minutes, placed at the interval's midpoint.
                    while (iterator.hasNext()) {
                        StepsData data = (StepsData) iterator.next();
                        stepsInBucket = data.getSteps() - previousSteps + stepsInBucket;
                        if (data.getDateTime() - lastTime > 600000L) {
                            int x = (int) (((data.getDateTime() + lastTime) / 2L - firstTime) / 600000L);
                            int calories = new StepsData(System.currentTimeMillis(), stepsInBucket).calcCalories(cardHolder.getContext());
                            entries.add(new Entry(x, calories));
                            maxCalories = Math.max(maxCalories, calories);
                            if (firstActiveX == 0 && stepsInBucket > 30) {
                                firstActiveX = x;
                            }
                            lastTime = data.getDateTime();
                            stepsInBucket = 0;
                        }
                        previousSteps = data.getSteps();
                    }
                    if (list.size() > 0) {
                        StepsData data = (StepsData) TextHelpers.getFromEnd(1, list);
                        int x = (int) (((data.getDateTime() + lastTime) / 2L - firstTime) / 600000L);
                        int steps = data.getSteps() - previousSteps + stepsInBucket;
                        StepsData bucket = new StepsData(System.currentTimeMillis(), steps);
                        entries.add(new Entry(x, bucket.calcCalories(cardHolder.getContext())));
                    }
                    if (entries.size() > 2) {
                        // Drops points inside runs of zero values
                        PrefilledList<Entry> toRemove = new PrefilledList<Entry>(new Entry());
                        int previousY = -1;
                        for (int index = 1; index < entries.size() - 1; index++) {
                            if (((Entry) entries.get(index)).getY() == 0.0F && ((Entry) entries.get(index + 1)).getY() == 0.0F
                                    && previousY == 0) {
                                toRemove.add((Entry) entries.get(index));
                            }
                            previousY = (int) ((Entry) entries.get(index)).getY();
                        }
                        entries.removeAll(toRemove);
                    }
                    Context uiContext = cardHolder.getContext();
                    if (uiContext != null) {
                        if (chart.getRenderer() instanceof HighlightLineRenderer) {
                            ((HighlightLineRenderer) chart.getRenderer()).configureLimits(demo, 0.0F, maxCalories, AppUtils2.dpToPx(uiContext, 14.0F), true);
                        }
                        TimeAxisFormatter formatter = new TimeAxisFormatter(uiContext, firstTime, lastDataTime, 600000, true, false, false);
                        XAxis xAxis = chart.getXAxis();
                        xAxis.setValueFormatter(formatter);
                        long bucketCount = (lastDataTime - firstTime) / 600000L;
                        xAxis.setAxisMaximum(bucketCount);
                        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), xAxis,
                                chart.getTransformer(YAxis.AxisDependency.LEFT)));
                        LineDataSet set = new LineDataSet(entries, "DataSet");
                        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                        set.setCubicIntensity(0.1F);
                        int color = AppStrings.caloriesColor;
                        set.setColor(color);
                        set.setFillColor(color);
                        set.setCircleColor(color);
                        set.setDrawCircles(false);
                        set.setFillAlpha(240);
                        set.setDrawFilled(true);
                        set.setLineWidth(1.6F);
                        set.setCircleRadius(2.0F);
                        set.setCircleHoleRadius(1.0F);
                        set.setFillDrawable(ContextCompat.getDrawable(uiContext, R.drawable.graph_calories_fill_fade));
                        set.setDrawValues(true);
                        set.setValueTextSize(10.0F);
                        set.setValueTextColor(ContextCompat.getColor(uiContext, R.color.primaryTextHighContrastColor));
                        LineData lineData = new LineData(set);
                        int minValue = demo ? 0 : 1;
                        if (chart.getRenderer() instanceof LineChartRenderer2) {
                            ((LineChartRenderer2) chart.getRenderer()).configure(demo, minValue, maxCalories, AppUtils2.dpToPx(uiContext, 14.0F));
                        }
                        int maxX = (int) bucketCount;
                        float centerX = (maxX + firstActiveX) / 2.0F;
                        float zoom = firstActiveX != 0 && maxX != 0 && !demo
                                ? Math.min(8.0F, maxX / ((maxX - firstActiveX) / 1.0F) * 0.8F) : 1.0F;
                        // As in kind 18, the chart is changed only inside the updater posted to
                        // the card's handler.
                        mainHandler.post(new ChartDataUpdater(chart, lineData, zoom, centerX));
                    }
                }
            }
        }
        Context context = cardHolder.getContext();
        int calories = CaloriesHelper.computeCalories(context, userPreferences.getCaloriesBMRFormula(), userPreferences.getActivityFactor());
        int[] breakdown = CaloriesHelper.getCaloriesBreakdown(context);
        int caloriesPart = breakdown[1];
        int caloriesRest = breakdown[0] + breakdown[2] + breakdown[3];
        // The last-week summary updater takes the same totals as in kind 18 but receives no
        // reference to this task.
        mainHandler.post(new LastWeekSummaryUpdater((View) secondary, userPreferences, caloriesRest, calories, caloriesPart));
    }

    /**
     * Kind 27 shares an exported FIT file through a FileProvider URI, using the same subject and
     * chooser title, and grants read access to the chosen app.
     */
    private void shareFitFile() {
        Activity activity = (Activity) primary;
        Uri uri = GenericFileProvider.getUriForFile(activity, (File) secondary);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.externalsync_export_fit));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The clip data name follows workout_yyyy-MM-dd_hhmmss.fit, built from the workout start
        // time in the default locale and time zone.
        intent.setClipData(ClipData.newRawUri("workout_"
                + new SimpleDateFormat("yyyy-MM-dd_hhmmss").format(new Date(((WorkoutFitExporter) holder).workout.getStartDateTime())) + ".fit",
                uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.externalsync_export_fit)));
    }
}
