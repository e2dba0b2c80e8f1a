/*
 * Runs one of many small jobs through a single Runnable. The action code set at construction picks
 * a branch of run(), and that branch casts target to the type it expects, so each code must be
 * paired with a matching target or run() throws ClassCastException. Branches restart the
 * phone-state listener, send the adapter name or buffered text to the band, start a firmware or
 * watchface transfer, stop the service, run wake-up alerts, schedule a snooze, sync, bond, relay a
 * timeout, sweep stale scan entries and drive several UI callbacks. Codes 10 and 18 post a new
 * task (codes 9 and 17) that holds this task as its target and reaches back through it to the
 * outer target.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.FcnBasePage;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.alarms.WakeUpActivity;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;
import com.mc.miband1.ui.button.ButtonHomeAssistantActivity;
import com.mc.miband1.ui.button.ButtonQrCodeActivity;
import com.mc.miband1.ui.button.ButtonSendMessageActivity;
import com.mc.miband1.ui.main10.health.CaloriesActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 28 have their own case, and any other value goes to
     * the default branch, which expects a FragmentTask target.
     */
    public final int action;
    /**
     * Context for the chosen branch. Its runtime type must match that branch's cast: for example,
     * code 3 needs an ActionRunnable, and code 6 needs a BackgroundTask whose own target is an
     * ActionRunnable.
     */
    public final Object target;

    /**
     * The receiver is not stored. This form always builds action 5 with the Intent as target.
     */
    public BackgroundTask(ServiceActionReceiver receiver, Intent intent) {
        this.action = 5;
        this.target = intent;
    }

    public BackgroundTask(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Any existing helper stops listening first, then a fresh CallHandler is stored on
                // the service and started, so the service's listener is replaced rather than added
                // to.
                ServiceActionReceiver serviceActionReceiver = ((ServiceOpTask) this.target).receiver;
                CallHandler callHandler = serviceActionReceiver.service.serviceHelper;
                if (callHandler != null) {
                    callHandler.stopListeningPhoneStates();
                }
                BaseService baseService = serviceActionReceiver.service;
                baseService.serviceHelper = CallHandler.getInstance(baseService);
                BaseService baseService2 = serviceActionReceiver.service;
                baseService2.serviceHelper.listenPhoneStates(baseService2);
                return;
            case 1:
                BleNotificationHandler bleNotificationHandler = (BleNotificationHandler) this.target;
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                // With no adapter or no adapter name, nothing is sent.
                String name = defaultAdapter == null ? null : defaultAdapter.getName();
                if (name != null) {
                    byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
                    // The payload is a one-byte tag 5, the UTF-8 name and a 0 terminator, so the
                    // buffer is the name length plus 2; a 4-byte name gives 6 bytes.
                    ByteBuffer allocate = ByteBuffer.allocate(bytes.length + 2);
                    allocate.order(ByteOrder.LITTLE_ENDIAN);
                    allocate.put((byte) 5);
                    allocate.put(bytes);
                    allocate.put((byte) 0);
                    BleCommands.sendCommand(bleNotificationHandler.bleManager, 11, null, allocate.array(), false);
                    return;
                }
                return;
            case 2:
                ManifestData resourceManifest;
                try {
                    // Reads the cached manifest from the app's config file. Any failure shows the
                    // generic failed message and stops this branch.
                    resourceManifest = UiHelper.readCachedConfig(UiHelper.getConfigFile(((ServiceActionTask) this.target).service.service.getApplicationContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils2.showMessage(((ServiceActionTask) this.target).service.service.getApplicationContext(), -1, ((ServiceActionTask) this.target).service.service.getString(R.string.failed));
                    return;
                }
                byte[] firmware;
                try {
                    // Loads the cached bytes described by the manifest. An exception shows the
                    // wrong-file message followed by the exception text.
                    firmware = UiHelper.loadCachedBytes(((ServiceActionTask) this.target).service.service.getApplicationContext(), resourceManifest);
                } catch (Exception e) {
                    AppUtils2.showMessage(((ServiceActionTask) this.target).service.service.getApplicationContext(), -1, ((ServiceActionTask) this.target).service.service.getString(R.string.firmware_wrong_file) + "\n" + e.getMessage());
                    return;
                }
                // Proceeds only if the firmware is non-null and the guard state equals
                // byteAt(56). Anything else ends with the "(Unknown error)" message.
                if (firmware != null && new InstallGuard().refreshState(((ServiceActionTask) this.target).service.service.getApplicationContext(), false) == InstallGuard.byteAt(56)) {
                    UserPreferences userPreferences = UserPreferences.getInstance(((ServiceActionTask) this.target).service.service.getApplicationContext());
                    ((ServiceActionTask) this.target).service.service.bleManager.setPollingEnabled(true);
                    ResourceType resourceType = ResourceType.RES_COMPRESSED;
                    boolean forceEnabled = userPreferences.isFirmwareForceEnabled();
                    boolean safeModeEnabled = userPreferences.isFirmwareSafeModeEnabled();
                    BandDataHandler firmwareHandler = ((ServiceActionTask) this.target).service.service.bleManager.protocolHandler;
                    // Builds the transfer with the user's force and safe-mode settings and stores
                    // it as the handler's currentUpdate before isWatchface is checked. Only a
                    // watchface result goes on toward a transfer.
                    boolean valid = (firmwareHandler.currentUpdate = FirmwareStorage.create(firmwareHandler.bleManager, firmware, forceEnabled, safeModeEnabled, true, resourceType)).isWatchface();
                    BLEManager firmwareBleManager = firmwareHandler.bleManager;
                    if (valid) {
                        firmwareBleManager.logEvent("97fdc00c-c7f1-42c0-91e8-17ac6d402ac1");
                        // The transfer starts only after the handshake. Without the handshake, or
                        // when startTransfer returns false, an event is logged and nothing else
                        // happens.
                        if (!firmwareHandler.bleManager.handshakeDone) {
                            firmwareHandler.bleManager.logEvent("35aaa635-3166-4d9d-a48c-d37f954b432f");
                        } else if (!firmwareHandler.currentUpdate.startTransfer(false)) {
                            firmwareHandler.bleManager.logEvent("4e6f2413-e4bb-4340-8cb3-644164e5edae");
                        }
                    } else {
                        firmwareBleManager.logEvent("2c1cdc19-8e2f-46c2-9d53-05832e1c0240");
                    }
                    return;
                }
                AppUtils2.showMessage(((ServiceActionTask) this.target).service.service.getApplicationContext(), -1, ((ServiceActionTask) this.target).service.service.getString(R.string.firmware_wrong_file) + " (Unknown error)");
                return;
            case 3:
                BandDataHandler bandDataHandler = ((ActionRunnable) this.target).receiver.service.bleManager.protocolHandler;
                // Takes the text gathered in the service's logBuilder. The builder is cleared at
                // the end of this branch even when the characteristic is missing or the send
                // throws.
                String trim = ((ActionRunnable) this.target).receiver.service.logBuilder.toString().trim();
                bandDataHandler.getClass();
                // Resets the idle timer and records the send time before anything is written.
                ActivityMonitor.INSTANCE.idleTimer.reset();
                bandDataHandler.lastTextTime = System.currentTimeMillis();
                BLEManager bLEManager = bandDataHandler.bleManager;
                BluetoothGattCharacteristic characteristic = bLEManager.getCharacteristic(BandUuids.CHARACTERISTIC_TEXT);
                if (characteristic != null) {
                    try {
                        // Caps the text at 200 characters before encoding. The UTF-8 bytes can
                        // still go past 200: 200 two-byte characters give 400 bytes.
                        if (trim.length() > 200) {
                            trim = trim.substring(0, 200);
                        }
                        byte[] bytes2 = trim.getBytes("UTF-8");
                        // Limited devices with feature bit 16 or 17 get one command-17 frame of
                        // tag 9, the text and a 0 terminator. All other devices get the same bytes
                        // split by buildPackets under a new sequence number, and each packet is
                        // written to the text characteristic.
                        if (BandUtils.isLimitedDevice(bLEManager) && (bLEManager.pairingState.features.isBit1Set(17) || bLEManager.pairingState.features.isBit1Set(16))) {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            byteArrayOutputStream.write(new byte[]{9});
                            byteArrayOutputStream.write(bytes2);
                            byteArrayOutputStream.write(0);
                            BleCommands.sendCommand(bLEManager, 17, null, byteArrayOutputStream.toByteArray(), false);
                        } else {
                            // Incremented before packets are built, so each message carries a new
                            // sequence number.
                            bandDataHandler.textSequence++;
                            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                            byteArrayOutputStream2.write(9);
                            byteArrayOutputStream2.write(bytes2);
                            byteArrayOutputStream2.write(0);
                            Iterator it = bandDataHandler.buildPackets(bandDataHandler.textSequence, byteArrayOutputStream2.toByteArray()).iterator();
                            while (it.hasNext()) {
                                bLEManager.writeCharacteristic(characteristic, ((RecordEncoder) it.next()).encode());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                StringBuilder sb = ((ActionRunnable) this.target).receiver.service.logBuilder;
                sb.setLength(0);
                return;
            case 4:
                ServiceActionReceiver serviceActionReceiver2 = ((ServiceActionTask) this.target).service;
                UserPreferences userPreferences2 = UserPreferences.getInstance(serviceActionReceiver2.service.getApplicationContext());
                // With keep-alive enabled the service only leaves the foreground; otherwise it
                // stops itself. Either way, notification 15 is then cancelled.
                if (userPreferences2 != null && userPreferences2.isKeepAliveEnabled()) {
                    serviceActionReceiver2.service.stopForeground(true);
                } else {
                    serviceActionReceiver2.service.stopSelf();
                }
                NotificationManager notificationManager = (NotificationManager) serviceActionReceiver2.service.getSystemService("notification");
                if (notificationManager != null) {
                    notificationManager.cancel(15);
                    return;
                }
                return;
            case 5:
                Intent intent = (Intent) this.target;
                intent.getStringExtra("commands");
                try {
                    SharedInstance.INSTANCE.getClass();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                ((ActionRunnable) ((BackgroundTask) this.target).target).receiver.service.bleManager.stopAlert(null);
                return;
            case 7:
                PowerManager powerManager = (PowerManager) ((ActionRunnable) this.target).receiver.service.getApplicationContext().getSystemService(Context.POWER_SERVICE);
                // Partial wake lock held for at most 20 s. It is not reference-counted, so a
                // single release frees it, and it is released after the loop if still held.
                PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Notify:WakeUp");
                newWakeLock.setReferenceCounted(false);
                newWakeLock.acquire(20000L);
                // The vibration pattern comes from the user's custom wake-up setting, parsed
                // according to the custom-values flag.
                int[] parseIntArray = NotificationCommandBuilder.parseIntArray(UserPreferences.getInstance(((ActionRunnable) this.target).receiver.service.getApplicationContext()).getWakeUpCustomPattern(), UserPreferences.getInstance(((ActionRunnable) this.target).receiver.service.getApplicationContext()).isCustomValuesEnabled());
                ((ActionRunnable) this.target).receiver.service.wakeUpStartTime = BundleFactory.now();
                // alert for at least 6 s, then until cancelled, interrupted or 4 min have passed
                while (BundleFactory.now() - ((ActionRunnable) this.target).receiver.service.wakeUpStartTime < 6000L
                        || !((ActionRunnable) this.target).receiver.service.pendingFuture.isCancelled()
                        && !Thread.currentThread().isInterrupted()
                        && BundleFactory.now() - ((ActionRunnable) this.target).receiver.service.wakeUpStartTime < 240000L) {
                    ((ActionRunnable) this.target).receiver.service.applyBandConfig(parseIntArray);
                    BandDataHandler bandDataHandler2 = ((ActionRunnable) this.target).receiver.service.bleManager.protocolHandler;
                }
                ((ActionRunnable) this.target).receiver.service.pendingFuture = null;
                // Clears the future and the smart alarm time after the loop, so later code sees no
                // alarm in progress.
                if (((ActionRunnable) this.target).receiver.service.bleManager != null) {
                    ((ActionRunnable) this.target).receiver.service.bleManager.smartAlarmTime = 0L;
                }
                if (newWakeLock.isHeld()) {
                    newWakeLock.release();
                    return;
                }
                return;
            case 8:
                RecentActivityList recentActivityList = ((WidgetHolder) this.target).holder.service.bleManager.rateLimiter;
                Context context = ((WidgetHolder) this.target).holder.service.bleManager.context;
                recentActivityList.getClass();
                // Day number since the epoch in UTC, from seconds divided by 86400. For example,
                // 1,700,000,000,000 ms gives 19675.
                int currentTimeMillis = (int) ((System.currentTimeMillis() / 1000) / 86400);
                recentActivityList.lastSyncTime = currentTimeMillis;
                // The exact sync time in milliseconds is saved as well, then the list is emptied.
                PreferenceStore.putLong(context, "lastMorningActivitiesSync", System.currentTimeMillis());
                recentActivityList.clear();
                return;
            case 9:
                // Target is the case-10 task, whose own target holds the receiver. Sync starts
                // only when both the manager and its protocol handler exist.
                if (((SyncTaskHolder) ((BackgroundTask) this.target).target).receiver.service.bleManager != null) {
                    BLEManager bLEManager2 = ((SyncTaskHolder) ((BackgroundTask) this.target).target).receiver.service.bleManager;
                    if (bLEManager2.protocolHandler != null) {
                        bLEManager2.protocolHandler.startSync();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                BaseService baseService3 = ((SyncTaskHolder) this.target).receiver.service;
                // Hands executeBackground a case-9 task that wraps this one, so the sync starts
                // from there and not on the current thread.
                BackgroundTask backgroundTask = new BackgroundTask(this, 9);
                AlexaDirectiveClient alexaDirectiveClient = BaseService.dataManager;
                baseService3.executeBackground(backgroundTask);
                return;
            case 11:
                Toast.makeText(((ServiceCommandRunnable) this.target).service.service.getApplicationContext(), AppStrings.proOnlyMessage, 1).show();
                return;
            case 12:
                if (((SyncTaskHolder) this.target).receiver.service.bleManager != null) {
                    BLEManager bLEManager3 = ((SyncTaskHolder) this.target).receiver.service.bleManager;
                    // With no manager or no device, the failure action is broadcast.
                    if (bLEManager3.device != null) {
                        // Once the handshake is done, the single byte -127 is written to the
                        // control characteristic first. Any error there is ignored, so bonding is
                        // still attempted.
                        if (bLEManager3.protocolHandler != null && bLEManager3.protocolHandler.bleManager.handshakeDone) {
                            try {
                                BleCommandHandler baseSync = bLEManager3.protocolHandler;
                                BluetoothGattCharacteristic bluetoothGattCharacteristic = baseSync.bleManager.getCharacteristic(BandUuids.CHARACTERISTIC_CONTROL);
                                baseSync.bleManager.writeCharacteristic(bluetoothGattCharacteristic, new byte[]{-127});
                            } catch (Exception ignored) {
                            }
                        }
                        try {
                            // createBond is called through reflection. An exception broadcasts the
                            // failure action, and success broadcasts the other action.
                            bLEManager3.device.getClass().getMethod("createBond", new Class[0]).invoke(bLEManager3.device, new Object[0]);
                        } catch (Exception e) {
                            AppUtils2.sendAction(((SyncTaskHolder) this.target).receiver.service.getApplicationContext(), "ac306bc3-5e73-4300-b90e-2098a7f3ff60");
                            return;
                        }
                        AppUtils2.sendAction(((SyncTaskHolder) this.target).receiver.service.getApplicationContext(), "e3313cc4-6d6c-48c5-b6e1-a9feb20ee101");
                        return;
                    }
                }
                AppUtils2.sendAction(((SyncTaskHolder) this.target).receiver.service.getApplicationContext(), "ac306bc3-5e73-4300-b90e-2098a7f3ff60");
                return;
            case 13:
                Toast.makeText(((DriveBackupTask) this.target).owner.context.getApplicationContext(), "Please login to Google Drive or disable auto backup", 1).show();
                return;
            case 14:
                CalendarReminderSync calendarReminderSync = CalendarReminderSync.getInstance();
                BLEManager bLEManager4 = ((BaseService) ((EventReceiver) this.target).target).bleManager;
                calendarReminderSync.getClass();
                if (UserPreferences.getInstance(bLEManager4.context).isCalendarsAndroid()) {
                    calendarReminderSync.syncAsync(bLEManager4);
                    return;
                }
                return;
            case 15:
                Context context2 = (BaseService) ((ModeRunnable) this.target).owner;
                Toast.makeText(context2, context2.getString(UserPreferences.getInstance(context2.getApplicationContext()).isModeEnabled() ? R.string.enabled : R.string.disabled), 0).show();
                return;
            case 16:
                UserPreferences userPreferences4 = UserPreferences.getInstance(((ServiceActionReceiver) this.target).service.getApplicationContext());
                // Marks snooze active, then cancels the three pending alarms and any running
                // wake-up loop before new alarms are set.
                userPreferences4.setSnoozeActive(true);
                AlarmManager alarmManager = (AlarmManager) ((ServiceActionReceiver) this.target).service.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                BaseService baseService5 = ((ServiceActionReceiver) this.target).service;
                AlexaDirectiveClient alexaDirectiveClient2 = BaseService.dataManager;
                alarmManager.cancel(baseService5.reminderWakeupPendingIntent(true));
                alarmManager.cancel(((ServiceActionReceiver) this.target).service.reminderLatencyPendingIntent());
                alarmManager.cancel(BaseService.smartAlarmPendingIntent(100, ((ServiceActionReceiver) this.target).service.getApplicationContext()));
                AppUtils2.sendAction(((ServiceActionReceiver) this.target).service.getApplicationContext(), "9f961ec4-c534-406e-9fc4-32c0314ecd96");
                if (((ServiceActionReceiver) this.target).service.pendingFuture != null) {
                    ((ServiceActionReceiver) this.target).service.pendingFuture.cancel(true);
                }
                if (((ServiceActionReceiver) this.target).service.bleManager != null) {
                    ((ServiceActionReceiver) this.target).service.bleManager.smartAlarmTime = 0L;
                }
                // The snooze end is now plus minutes × 60000. The latency alarm fires 80 s earlier
                // with early start, otherwise 40 s: 5 minutes gives 300000 ms, with the latency
                // alarm at 220000 or 260000 ms from now.
                long currentTimeMillis2 = System.currentTimeMillis() + (userPreferences4.getSnoozeMinutes() * 60000);
                long j = currentTimeMillis2 - (userPreferences4.isSnoozeEarlyStart() ? 80000 : 40000);
                AppUtils2.setAlarm(((ServiceActionReceiver) this.target).service.getApplicationContext(), j, ((ServiceActionReceiver) this.target).service.reminderLatencyPendingIntent(), false);
                AppUtils2.setAlarm(((ServiceActionReceiver) this.target).service.getApplicationContext(), currentTimeMillis2, ((ServiceActionReceiver) this.target).service.reminderWakeupPendingIntent(true), false);
                WakeUpActivity.scheduleWakeUp(((ServiceActionReceiver) this.target).service.getApplicationContext(), new Date(currentTimeMillis2));
                return;
            case 17:
                // Target is the case-18 task. The timeout callback runs only if the watch has not
                // been cancelled by the time this runs.
                if (!((TimeoutWatch) ((BackgroundTask) this.target).target).cancelled) {
                    ((TimeoutWatch) ((BackgroundTask) this.target).target).callback.onTimeout();
                    return;
                }
                return;
            // Reposts to the watch's handler as a case-17 task wrapping this one, so the cancelled
            // check happens on that handler's thread.
            case 18:
                ((TimeoutWatch) this.target).handler.post(new BackgroundTask((Object) this, 17));
                return;
            case 19:
                // Read once before the sweep, so every entry is measured against the same instant.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The lock is held over the whole scan, removal and reschedule, so other code that
                // takes the same lock cannot change the map during the sweep.
                synchronized (((BleScanDispatcher) this.target).lock) {
                    Iterator it2 = ((BleScanDispatcher) this.target).deviceMap.values().iterator();
                    while (it2.hasNext()) {
                        ScanPayload scanPayload = (ScanPayload) it2.next();
                        // Ages use elapsedRealtimeNanos, which is monotonic and keeps counting
                        // during sleep. An entry expires once it is older than the match-lost
                        // timeout (durationMicros, which holds nanoseconds).
                        if (scanPayload.timestampNanos < elapsedRealtimeNanos - ((BleScanDispatcher) this.target).settings.durationMicros) {
                            // Removed through the iterator to avoid
                            // ConcurrentModificationException. The loss is then reported by
                            // posting a ContinuationTask to the handler.
                            it2.remove();
                            ((BleScanDispatcher) this.target).handler.post(new ContinuationTask(4, this, scanPayload));
                        }
                    }
                    // The sweep reschedules itself every task interval (offsetMicros, in
                    // milliseconds, as BleScanDispatcher posts it) only while entries remain.
                    // Once the map is empty it stops until posted again.
                    if (!((BleScanDispatcher) this.target).deviceMap.isEmpty()) {
                        BleScanDispatcher bleScanDispatcher = (BleScanDispatcher) this.target;
                        bleScanDispatcher.handler.postDelayed(this, bleScanDispatcher.settings.offsetMicros);
                    }
                }
                return;
            case 20:
                ButtonHomeAssistantActivity buttonHomeAssistantActivity = (ButtonHomeAssistantActivity) this.target;
                // Opens the configured request URL with /profile appended in an external browser.
                WebBrowserActivity.openInExternalBrowser(buttonHomeAssistantActivity, buttonHomeAssistantActivity.settings.getHttpRequestUrl() + "/profile");
                return;
            case 21:
                ButtonQrCodeActivity buttonQrCodeActivity = (ButtonQrCodeActivity) this.target;
                // Startup checks run in this order: refresh the code if enabled, show the
                // watchface warning, open settings if permission is missing, show a dialog, then
                // warn about small screens when the flag is set.
                if (FcnBasePage.isEnabled(buttonQrCodeActivity.getApplicationContext())) {
                    buttonQrCodeActivity.refreshCode();
                }
                BandUtils.showWatchfaceWarning(buttonQrCodeActivity);
                PermissionState permissionState = PermissionState.INSTANCE;
                if (!PermissionState.isGranted(buttonQrCodeActivity.getApplicationContext(), false)) {
                    AppSettingsV2Activity.open(buttonQrCodeActivity);
                }
                DialogPresenter.show(buttonQrCodeActivity, new TaskQueue2(19));
                if (BandUtils.hasSmartModeFlag(buttonQrCodeActivity.getApplicationContext())) {
                    new MaterialAlertDialogBuilder(buttonQrCodeActivity).setTitle(buttonQrCodeActivity.getString(R.string.notice_alert_title)).setMessage(buttonQrCodeActivity.getString(R.string.band_small_screen_qrcode_warning)).setPositiveButton(buttonQrCodeActivity.getString(android.R.string.ok), new DialogClickListener(27)).show();
                    return;
                }
                return;
            case 22:
                Context context3 = (Context) ((ContextRunnable) this.target).payload;
                // Loads every item on the current thread, then posts the list to the main looper,
                // so the follow-up runs on the main thread.
                ArrayList items = WatchfaceHelper.loadAll(context3.getApplicationContext());
                new Handler(context3.getMainLooper()).post(new CancelCallback(5, this, items));
                return;
            case 23:
                ButtonQrCodeActivity buttonQrCodeActivity2 = (ButtonQrCodeActivity) ((CallbackDispatcher) this.target).target;
                // Skips the toast when the activity is finishing or destroyed, since this can run
                // after the activity has gone away.
                if (!buttonQrCodeActivity2.isFinishing() && !buttonQrCodeActivity2.isDestroyed()) {
                    Toast.makeText(buttonQrCodeActivity2, buttonQrCodeActivity2.getString(R.string.done), 0).show();
                    return;
                }
                return;
            case 24:
                ButtonSendMessageActivity buttonSendMessageActivity = (ButtonSendMessageActivity) this.target;
                ButtonSettingsFragment.showPicker(buttonSendMessageActivity.buttonAction, new CallbackAdapter4(this, 8), buttonSendMessageActivity);
                return;
            case 25:
                // Forwards event code 15 to the holder's listener.
                int switchViewType = SwitchItemHolder.DEFAULT_ITEM_TYPE;
                ((SwitchItemHolder) this.target).listener.onIntEvent(15);
                return;
            case 26:
                // Forwards event code 11. Case 28 sends the same code from the last-week holder.
                int caloriesViewType = CaloriesCardHolder.DEFAULT_VALUE;
                ((CaloriesCardHolder) this.target).listener.onIntEvent(11);
                return;
            case 27:
                ((CaloriesActivity) this.target).reload();
                return;
            case 28:
                int lastWeekViewType = CaloriesLastWeekHolder.kind;
                ((CaloriesLastWeekHolder) this.target).listener.onIntEvent(11);
                return;
            default:
                // Any action code without its own case ends up here. It shows progress only when
                // the fragment's activity is a BaseActivity.
                FragmentActivity activity = ((FragmentTask) this.target).getFragment().getActivity();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).setProgressVisible(true);
                    return;
                }
                return;
        }
    }
}
