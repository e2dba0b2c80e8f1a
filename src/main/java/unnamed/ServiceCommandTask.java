/*
 * Runs one of many service-side actions, chosen by an integer code, on whichever thread executes
 * it as a Runnable. A ServiceActionReceiver creates the task with a code. Each time run() needs
 * the service, it reads it again through the owner and dispatches through a switch that touches
 * user preferences, the BLE manager and its protocol handler, alarms, reminders and broadcast
 * intents. Several branches sleep the calling thread between device commands or before a follow-up
 * refresh, so the executing thread is blocked for up to four seconds. Any code without its own
 * case, including negative values, falls to the workout timer display branch.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.content.SharedPreferences;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.PrefsHelper;

import java.util.ArrayList;

public final class ServiceCommandTask implements Runnable {

    /**
     * Selects the branch of run(). Values 0 through 28 have their own case, and every other value
     * runs the default workout-timer branch.
     */
    public final int actionId;
    /**
     * Gives access to the service whose BLE manager, preferences and scheduling methods each
     * branch uses.
     */
    public final ServiceActionReceiver owner;

    public ServiceCommandTask(ServiceActionReceiver owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        BaseService service;
        switch (this.actionId) {
            case 0:
                service = this.owner.service;
                // getInstance may return null here, so wake-up is switched on and sleep alarms are
                // rescheduled only when preferences are available.
                UserPreferences prefs2 = UserPreferences.getInstance(service.getApplicationContext());
                if (prefs2 != null) {
                    prefs2.setWakeUpEnabled(true);
                    service.rescheduleSleepAlarms();
                }
                return;
            case 1:
                BaseService baseService = this.owner.service;
                // A status request is issued only when a manager exists and is not yet connected
                // and ready. If the first request returns false, the thread waits two seconds and
                // retries once, and the second result is ignored.
                if (baseService.bleManager != null && !baseService.bleManager.isConnectedAndReady()) {
                    boolean connected = this.owner.service.bleManager.handleRequestStatus(null);
                    if (!connected) {
                        // An interrupt during the wait is swallowed, so the retry still runs.
                        try {
                            Thread.sleep(2000L);
                        } catch (InterruptedException e) {
                        }
                        this.owner.service.bleManager.handleRequestStatus(null);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                BaseService baseService2 = this.owner.service;
                // Stats are refreshed only while the manager reports itself enabled.
                if (baseService2.bleManager != null && baseService2.bleManager.enabled) {
                    BLEManager manager = this.owner.service.bleManager;
                    if (manager.enabled) {
                        try {
                            // The refresh sits between two prepareStatsRefresh calls. Only the
                            // first result decides whether any work happens, and a 100 ms sleep
                            // comes before each refresh command.
                            if (manager.protocolHandler.prepareStatsRefresh()) {
                                Thread.sleep(100L);
                                manager.protocolHandler.refreshStats();
                                if (manager.protocolHandler != null) {
                                    UserPreferences refreshPrefs = UserPreferences.getInstance(manager.context);
                                    // Extended stats are also requested when either of the two
                                    // preference flags is set.
                                    if (refreshPrefs.isExtendedRefreshEnabled() || refreshPrefs.isExtendedRefreshForced()) {
                                        Thread.sleep(100L);
                                        manager.protocolHandler.refreshExtendedStats();
                                    }
                                }
                                manager.protocolHandler.prepareStatsRefresh();
                            }
                        } catch (Exception e5) {
                            e5.printStackTrace();
                        }
                    }
                    return;
                }
                return;
            case 3:
                BaseService service2 = this.owner.service;
                // Codes 3 and 4 differ only in the flag passed to startPhoneLostTimer.
                service2.startPhoneLostTimer(true);
                return;
            case 4:
                BaseService service3 = this.owner.service;
                service3.startPhoneLostTimer(false);
                return;
            case 5:
                BaseService service4 = this.owner.service;
                service4.rescheduleAllReminders();
                return;
            case 6:
                if (this.owner.service.bleManager != null) {
                    // Time sync is sent twice with a 300 ms gap. An interrupt between the sends is
                    // ignored, and the second send still happens.
                    this.owner.service.bleManager.protocolHandler.syncTime();
                    try {
                        Thread.sleep(300L);
                    } catch (InterruptedException e2) {
                    }
                    this.owner.service.bleManager.protocolHandler.syncTime();
                    return;
                }
                return;
            case 7:
                BaseService service5 = this.owner.service;
                service5.scheduleAutoRefresh();
                return;
            case 8:
                BaseService service6 = this.owner.service;
                service6.scheduleSleepCheck(false);
                return;
            case 9:
                BleScanManager scanManager = BleScanManager.INSTANCE;
                // Nothing happens unless Bluetooth is enabled and a manager exists.
                if (scanManager.isBluetoothEnabled() && this.owner.service.bleManager != null) {
                    UserPreferences prefs3 = UserPreferences.getInstance(this.owner.service.getApplicationContext());
                    // The alarm watchdog is used only when preferences exist, heart monitoring is
                    // on and its interval equals 1. The same flag then goes to checkSyncNeeded, so
                    // both calls see one decision.
                    boolean useAlarmWatchdog = prefs3 != null && prefs3.isHeartMonitorEnabled() && prefs3.getHeartMonitorInterval() == 1;
                    if (useAlarmWatchdog) {
                        this.owner.service.bleManager.scheduleAlarmWatchdog();
                    }
                    this.owner.service.bleManager.checkSyncNeeded(useAlarmWatchdog);
                    return;
                }
                return;
            case 10:
                BaseService baseService3 = this.owner.service;
                UserPreferences prefs4 = UserPreferences.getInstance(baseService3.getApplicationContext());
                // Mode 1 flips heart monitoring on or off. Mode 2 swaps between the current
                // settings and interval 1. For example, disabled with interval 600 stores 600 and
                // false as the last values, then sets interval 1 and enables monitoring, and the
                // next run restores 600 and false. Any other mode changes nothing but still sends
                // the intents below.
                if (prefs4.getNotificationHeartMode() == 1) {
                    prefs4.setHeartMonitorEnabled(!prefs4.isHeartMonitorEnabled());
                } else if (prefs4.getNotificationHeartMode() == 2) {
                    if (prefs4.getHeartMonitorInterval() == 1) {
                        // Restoring a saved interval of 1 would leave the interval at 1, so the
                        // saved value is first replaced by 300.
                        if (prefs4.getHeartMonitorIntervalLast() == 1) {
                            prefs4.setHeartMonitorIntervalLast(300);
                        }
                        prefs4.setHeartMonitorInterval(prefs4.getHeartMonitorIntervalLast());
                        prefs4.setHeartMonitorEnabled(prefs4.isHeartMonitorEnabledLast());
                    } else {
                        prefs4.setHeartMonitorIntervalLast(prefs4.getHeartMonitorInterval());
                        prefs4.setHeartMonitorInterval(1);
                        prefs4.setHeartMonitorEnabledLast(prefs4.isHeartMonitorEnabled());
                        prefs4.setHeartMonitorEnabled(true);
                    }
                }
                // Two intents report the resulting state: a status-action broadcast with the
                // current and saved values, then an intent sent through AppUtils2 in which enabled
                // is encoded as 11 for on and 10 for off.
                Intent intent = AppUtils2.createIntent(AppStrings.HEART_MONITOR_STATUS_ACTION);
                intent.putExtra("type", "");
                intent.putExtra("heartMonitorEnabled", prefs4.isHeartMonitorEnabled());
                intent.putExtra("heartMonitorInterval", prefs4.getHeartMonitorInterval());
                intent.putExtra("heartMonitorEnabledLast", prefs4.isHeartMonitorEnabledLast());
                intent.putExtra("heartMonitorIntervalLast", prefs4.getHeartMonitorIntervalLast());
                baseService3.broadcastIntent(intent);
                Intent statusIntent = AppUtils2.createIntent("");
                statusIntent.putExtra("enabled", prefs4.isHeartMonitorEnabled() ? 11 : 10);
                statusIntent.putExtra("userPresence", true);
                statusIntent.putExtra("interval", prefs4.getHeartMonitorInterval());
                AppUtils2.sendIntent(baseService3.getApplicationContext(), statusIntent);
                // Only code 10 also posts a message naming the new state; code 11 omits it.
                if (prefs4.isHeartMonitorEnabled()) {
                    baseService3.sendBroadcastUpdate(baseService3.getString(R.string.heart_monitor_has_been_enabled), true);
                } else {
                    baseService3.sendBroadcastUpdate(baseService3.getString(R.string.heart_monitor_need_be_disabled), true);
                }
                return;
            case 11:
                BaseService service7 = this.owner.service;
                UserPreferences prefs5 = UserPreferences.getInstance(service7.getApplicationContext());
                // Same toggle and intents as code 10, but driven by the home heart mode preference
                // instead of the notification one.
                if (prefs5.getHomeHeartMode() == 1) {
                    prefs5.setHeartMonitorEnabled(!prefs5.isHeartMonitorEnabled());
                } else if (prefs5.getHomeHeartMode() == 2) {
                    if (prefs5.getHeartMonitorInterval() == 1) {
                        if (prefs5.getHeartMonitorIntervalLast() == 1) {
                            prefs5.setHeartMonitorIntervalLast(300);
                        }
                        prefs5.setHeartMonitorInterval(prefs5.getHeartMonitorIntervalLast());
                        prefs5.setHeartMonitorEnabled(prefs5.isHeartMonitorEnabledLast());
                    } else {
                        prefs5.setHeartMonitorIntervalLast(prefs5.getHeartMonitorInterval());
                        prefs5.setHeartMonitorInterval(1);
                        prefs5.setHeartMonitorEnabledLast(prefs5.isHeartMonitorEnabled());
                        prefs5.setHeartMonitorEnabled(true);
                    }
                }
                Intent intent2 = AppUtils2.createIntent(AppStrings.HEART_MONITOR_STATUS_ACTION);
                intent2.putExtra("type", "");
                intent2.putExtra("heartMonitorEnabled", prefs5.isHeartMonitorEnabled());
                intent2.putExtra("heartMonitorInterval", prefs5.getHeartMonitorInterval());
                intent2.putExtra("heartMonitorEnabledLast", prefs5.isHeartMonitorEnabledLast());
                intent2.putExtra("heartMonitorIntervalLast", prefs5.getHeartMonitorIntervalLast());
                service7.broadcastIntent(intent2);
                Intent statusIntent2 = AppUtils2.createIntent("");
                statusIntent2.putExtra("enabled", prefs5.isHeartMonitorEnabled() ? 11 : 10);
                statusIntent2.putExtra("userPresence", true);
                statusIntent2.putExtra("interval", prefs5.getHeartMonitorInterval());
                AppUtils2.sendIntent(service7.getApplicationContext(), statusIntent2);
                return;
            case 12:
                this.owner.service.toggleWorkout(false);
                return;
            case 13:
                if (this.owner.service.bleManager != null) {
                    this.owner.service.bleManager.protocolHandler.sendDeviceInfo();
                    return;
                }
                return;
            case 14:
                BaseService service8 = this.owner.service;
                NotificationService50 notificationService = NotificationService50.instance;
                // When a pending reply exists, its lastReplyTime is stamped with the current time.
                // The state from ServiceModule is then compared with stateOf(72): a match updates
                // the quick-reply notification, and otherwise a notification with the pro-only
                // text is shown.
                if (notificationService != null) {
                    AiReplyState replyState = notificationService.pendingReply;
                    if (replyState != null) {
                        replyState.lastReplyTime = System.currentTimeMillis();
                        boolean b = new ServiceModule().getState(service8.getApplicationContext()) == ServiceModule.stateOf(72);
                        if (b) {
                            QuickReplyNotifier.getInstance().updateNotification(service8.getApplicationContext());
                            return;
                        } else {
                            QuickReplyNotifier.getInstance().showNotification(service8.getApplicationContext(), service8.getString(R.string.button_quick_reply_title), service8.getString(R.string.pro_only));
                            return;
                        }
                    }
                }
                // Reached when either the notification service instance or its pending reply is
                // null, and shows the no-message text.
                QuickReplyNotifier.getInstance().showNotification(service8.getApplicationContext(), service8.getString(R.string.button_quick_reply_title), service8.getString(R.string.no_message_found));
                return;
            case 15:
                UserPreferences prefs6 = UserPreferences.getInstance(this.owner.service.getApplicationContext());
                if (prefs6 != null && this.owner.service.bleManager != null) {
                    // A sync is started only when heart rate is supported, heart rate is not
                    // disabled for workouts, the workout is not set to run without the app, and
                    // the workout mode is not 1.
                    if (prefs6.isHeartRateSupported() && !prefs6.isWorkoutHeartDisable()) {
                        boolean workoutWithoutApp = prefs6.isWorkoutWithoutApp();
                        if (!workoutWithoutApp && UserPreferences.getInstance(this.owner.service.getApplicationContext()).getWorkoutMode() != 1) {
                            this.owner.service.bleManager.protocolHandler.startSync(false, false, 0, false);
                        }
                    }
                    // The four-second wait, the data refresh and the progress scheduling run
                    // whether or not the sync was started, but only when preferences and a manager
                    // exist.
                    try {
                        Thread.sleep(4000L);
                    } catch (InterruptedException e3) {
                    }
                    this.owner.service.bleManager.maybeRefreshData();
                    this.owner.service.scheduleWorkoutProgress();
                    return;
                }
                return;
            case 16:
                this.owner.service.bleManager.protocolHandler.sendSyncRequest();
                return;
            case 17:
                // Both the manager and its protocol handler are checked here before empty packets
                // are sent.
                if (this.owner.service.bleManager != null && this.owner.service.bleManager.protocolHandler != null) {
                    this.owner.service.bleManager.protocolHandler.sendEmptyPackets();
                    return;
                }
                return;
            case 18:
                this.owner.service.bleManager.protocolHandler.clearData();
                return;
            case 19:
                BaseService service9 = this.owner.service;
                long currentTime = System.currentTimeMillis();
                // Workout updates are limited to one per 60 seconds unless a workout session is
                // active. For example, with the last update 30 s ago and no session, nothing is
                // sent. The timestamp is refreshed only when an update is actually sent.
                if (currentTime - service9.lastTileUpdateTime >= 60000L || UserPreferences.getInstance(service9.getApplicationContext()).isWorkoutSession()) {
                    service9.lastTileUpdateTime = System.currentTimeMillis();
                    service9.sendWorkoutUpdate();
                    return;
                }
                return;
            case 20:
                // The protocol is stopped first, then the heartbeat time is reset to 0 when a
                // handler exists.
                this.owner.service.bleManager.stopProtocol();
                if (this.owner.service.bleManager.protocolHandler != null) {
                    this.owner.service.bleManager.protocolHandler.heartbeatTime = 0L;
                }
                boolean isFirmwareAlternativeMethod2 = UserPreferences.getInstance(this.owner.service.getApplicationContext()).isFirmwareAlternativeMethod2();
                // Wear mode 1 is set only when the alternative firmware preference is on.
                if (isFirmwareAlternativeMethod2) {
                    this.owner.service.bleManager.setWearMode(1, false);
                }
                // Session tokens come from the handler itself when it is a DeviceDataSyncHandler.
                // Otherwise they come from the call manager's app model, if the handler, the call
                // manager and the model all exist; else nothing more is done.
                if (this.owner.service.bleManager.protocolHandler instanceof DeviceDataSyncHandler) {
                    ((DeviceDataSyncHandler) this.owner.service.bleManager.protocolHandler).requestSessionTokens();
                    return;
                } else if (this.owner.service.bleManager.protocolHandler != null && this.owner.service.bleManager.hasCallManager() && this.owner.service.bleManager.getCallManager().appModel != null) {
                    this.owner.service.bleManager.getCallManager().appModel.requestSessionTokens();
                    return;
                } else {
                    return;
                }
            case 21:
                // Counterpart of code 20. The command counter is reset and wear mode 0 is set
                // unconditionally, then uploaded files are cleared through the same choice between
                // the handler and the app model.
                this.owner.service.bleManager.resetCommandCounter();
                UserPreferences.getInstance(this.owner.service.getApplicationContext());
                this.owner.service.bleManager.setWearMode(0, false);
                if (this.owner.service.bleManager.protocolHandler instanceof DeviceDataSyncHandler) {
                    ((DeviceDataSyncHandler) this.owner.service.bleManager.protocolHandler).clearUploadedFiles();
                    return;
                } else if (this.owner.service.bleManager.protocolHandler != null && this.owner.service.bleManager.hasCallManager() && this.owner.service.bleManager.getCallManager().appModel != null) {
                    this.owner.service.bleManager.getCallManager().appModel.clearUploadedFiles();
                    return;
                } else {
                    return;
                }
            case 22:
                BaseService service10 = this.owner.service;
                // The timestamp of the last parsed activity data is forwarded as the lastSync
                // extra.
                long lastActivity = PrefsHelper.getLastActivityDataParsed(service10.getApplicationContext());
                Intent intent3 = AppUtils2.createIntent("");
                intent3.putExtra("lastSync", lastActivity);
                AppUtils2.sendIntent(service10.getApplicationContext(), intent3);
                return;
            case 23:
                AppUtils2.sendAction(this.owner.service.getApplicationContext(), AppStrings.REFRESH_ACTION);
                return;
            case 24:
                BaseService service11 = this.owner.service;
                // Blanks the stored access tokens, refresh token and credentials for external sync
                // accounts in the private externalSync preferences file, and resets the access
                // expiry to 0. Each group of keys is saved with its own asynchronous apply.
                SharedPreferences.Editor editor = service11.getApplicationContext().getSharedPreferences("externalSync", 0).edit();
                editor.putString("stravaAccessToken", "");
                editor.apply();
                SharedPreferences.Editor editor2 = service11.getApplicationContext().getSharedPreferences("externalSync", 0).edit();
                editor2.putString("stravaRefreshToken", "");
                editor2.putLong("stravaAccessExpires", 0L);
                editor2.apply();
                SharedPreferences.Editor editor3 = service11.getApplicationContext().getSharedPreferences("externalSync", 0).edit();
                editor3.putString("runKeeperAccessToken", "");
                editor3.apply();
                SharedPreferences.Editor editor4 = service11.getApplicationContext().getSharedPreferences("externalSync", 0).edit();
                editor4.putString("runalyzeUsername", "");
                editor4.putString("runalyzePwd", "");
                editor4.apply();
                return;
            case 25:
                if (this.owner.service.bleManager != null && this.owner.service.bleManager.protocolHandler != null) {
                    BLEManager bm = this.owner.service.bleManager.protocolHandler.bleManager;
                    try {
                        // The characteristic for BleUuids.uuid12 receives two empty writes in a
                        // row. Any exception ends the task without a retry or a log entry.
                        BluetoothGattCharacteristic c = bm.getCharacteristic(BleUuids.uuid12);
                        bm.writeCharacteristic(c, new byte[]{});
                        bm.writeCharacteristic(c, new byte[]{});
                        return;
                    } catch (Exception e4) {
                        return;
                    }
                }
                return;
            case 26:
                BaseService baseService4 = this.owner.service;
                if (baseService4.bleManager != null && baseService4.bleManager.enabled) {
                    BLEManager bm2 = this.owner.service.bleManager;
                    byte wearLocation = 0;
                    int goalSteps = 0;
                    // Wear location and step goal stay 0 when no preferences instance is returned.
                    if (UserPreferences.getInstance(bm2.context) != null) {
                        wearLocation = UserPreferences.getInstance(bm2.context).getWearLocation();
                        goalSteps = UserPreferences.getInstance(bm2.context).getStepsGoal();
                    }
                    boolean needsRunSync = bm2.protocolHandler != null;
                    if (!needsRunSync) {
                        bm2.protocolHandler.reset();
                        bm2.protocolHandler.syncWithBand(goalSteps, wearLocation);
                        return;
                    }
                    // With a handler present, the sync is wrapped in a DeferredCall that carries
                    // the wear location and step goal, and runs with a 60000 ms timeout.
                    BandDataHandler handler = bm2.protocolHandler;
                    handler.runWithTimeout(new DeferredCall(handler, wearLocation, goalSteps), 60000L, null);
                    return;
                }
                return;
            case 27:
                BaseService baseService5 = this.owner.service;
                if (baseService5.bleManager != null && baseService5.bleManager.protocolHandler != null) {
                    PairingHandler pairingHandler = PairingHandler.INSTANCE;
                    BLEManager bleManager = this.owner.service.bleManager;
                    // Pairing starts with the manager's current connectionGeneration and a false
                    // flag.
                    pairingHandler.startPairing(bleManager, false, bleManager.connectionGeneration);
                    return;
                }
                return;
            case 28:
                if (this.owner.service.bleManager != null) {
                    this.owner.service.bleManager.lastRequestTimestamp = 0L;
                    return;
                }
                return;
            default:
                // During a workout session, the time since the workout start is converted from
                // milliseconds to whole seconds, so 125400 ms gives 125. That value is packed with
                // the timer label into band packets and queued, and the next display update is
                // scheduled. Outside a session nothing is sent and no further update is scheduled.
                UserPreferences prefs7 = UserPreferences.getInstance(this.owner.service.getApplicationContext());
                if (prefs7 != null && prefs7.isWorkoutSession()) {
                    long time = BundleFactory.now() - prefs7.getLastWorkoutStart();
                    BLEManager sendToBand = this.owner.service.bleManager;
                    long elapsedSec = time / 1000;
                    String timerKey = this.owner.service.getString(R.string.timer);
                    ArrayList displayPkts = BandPacket.buildPackets(sendToBand, timerKey, (int) elapsedSec);
                    this.owner.service.bleManager.runQueue(displayPkts);
                    this.owner.service.scheduleWorkoutTimerDisplay();
                    return;
                }
                return;
        }
    }
}
