/*
 * Carries out one numbered action, either for the button screen or for the background band
 * service. An instance built with a ButtonActivity skips the service switch and runs
 * runButtonAction. An instance built with a receiver reads extras from its Intent and drives the
 * service's BLEManager, its protocol handler, notification rules, preferences, system alarms and
 * sync. Many branches pass follow-up work to helper runnables posted on the main looper or
 * submitted to the service's executors. State on the service, such as lastWakeTime, logBuilder,
 * mainHandler, pendingFuture and the wake-up step baseline, is kept between runs, so one action
 * can change what a later one does.
 */
package unnamed;

import android.app.AlarmManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.RingtoneService;
import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model3.WorkoutInfo;
import com.mc.miband1.ui.alarms.WakeUpActivity;
import com.mc.miband1.ui.main10.tools.ButtonActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * A Runnable, so callers can post it to a Handler or submit it to an executor. The action code and
 * the constructor used together decide what run() does. The object keeps no state of its own
 * beyond its four final fields.
 */
public final class ActionRunnable implements Runnable {
    /**
     * The meaning depends on the constructor. On the activity path only 0 and 1 do anything. On
     * the service path 0 to 28 each have a case, and any other value falls to the default branch,
     * which updates the auto-sync minutes and restarts the sync timer.
     */
    public final int action;
    /**
     * The source of every extra read by the service branches. It is null for activity-built
     * instances, which never reach those branches because run() checks activity first.
     */
    public final Intent intent;
    /**
     * Every service branch reaches the service through receiver.service, so this must be non-null
     * whenever activity is null.
     */
    public final ServiceActionReceiver receiver;

    /**
     * When non-null, run() takes the button-screen path and the action is read as a menu code.
     */
    public final ButtonActivity activity;

    /**
     * Service-path constructor. Leaving activity null is what sends run() into the numbered
     * switch.
     */
    public ActionRunnable(ServiceActionReceiver serviceActionReceiver, Intent intent, int action) {
        this.action = action;
        this.intent = intent;
        this.receiver = serviceActionReceiver;
        this.activity = null;
    }

    /**
     * The button screen's menu actions and section requests: 0 opens the button settings (the
     * screen in mode 1005, titled settings), 1 opens the help page of the shown fragment, 2 and 3
     * follow the more-options click of a section request; these two name no view to show, so
     * they do nothing.
     */
    public ActionRunnable(ButtonActivity activity, int action) {
        this.action = action;
        // The intent and receiver stay null. Any code that reads them on this path would fail, and
        // run() avoids them by returning right after runButtonAction.
        this.intent = null;
        this.receiver = null;
        this.activity = activity;
    }

    /**
     * Reads activity.contentFragment when it runs, not when the object is built. The result
     * therefore depends on whichever fragment is showing at that moment.
     */
    private void runButtonAction() {
        ButtonActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                Intent settingsIntent = new Intent(activity, ButtonActivity.class);
                // Starts a new ButtonActivity with mode 1005 under this extra key. The current
                // screen is left as it is and the settings screen opens above it.
                settingsIntent.putExtra("af031748-78ae-4cbc-b84d-2c77a97bfef7", 1005);
                activity.startActivity(settingsIntent);
                return;
            }
            case 1:
                // Only these two fragment types expose a help page. Any other fragment, or a null
                // contentFragment, fails both instanceof tests, so action 1 then does nothing.
                if (activity.contentFragment instanceof ButtonMusicFragment) {
                    ((ButtonMusicFragment) activity.contentFragment).openHelpPage();
                } else if (activity.contentFragment instanceof ButtonSettingsFragment) {
                    ((ButtonSettingsFragment) activity.contentFragment).showHelpPage();
                }
                return;
            // Codes 2, 3 and anything else end here with no effect.
            default:
                return;
        }
    }

    /**
     * The activity check must come first. Activity-built instances have a null intent and
     * receiver, and the switch would dereference both.
     */
    @Override
    public final void run() {
        if (this.activity != null) {
            runButtonAction();
            return;
        }
        switch (this.action) {
            case 0: {
                // Handles an alarm trigger arriving from the external sleep app. It records the
                // trigger on the BLE manager's alert state and then forwards the alarm to the band
                // in one of two ways.
                Context applicationContext = this.receiver.service.getApplicationContext();
                AnalyticsHelper.log(applicationContext, "BaseService", "SaS alarm trigger received");
                UserPreferences instance = UserPreferences.getInstance(this.receiver.service.getApplicationContext());
                boolean booleanExtra = this.intent.getBooleanExtra("SAS_TEST_ALARM", false);
                SleepAlarmBridge alarmState = this.receiver.service.bleManager.alertState;
                long currentTimeMillis = System.currentTimeMillis();
                // lastAlarmTime only ever moves forward. If it already holds a later time, for
                // example 1000 when the clock now reads 900, it keeps 1000.
                if (alarmState.lastAlarmTime < currentTimeMillis) {
                    alarmState.lastAlarmTime = currentTimeMillis;
                }
                // The triggered flag is set before any notification is built. It is set even when
                // the preference path below sends nothing because the vibration pattern is
                // invalid.
                this.receiver.service.bleManager.alertState.triggered = true;
                // With alarm notifications enabled, a full notification rule is built and sent.
                // Otherwise only the default alarm vibration is converted into a rule and sent.
                if (instance.isAlarmNotificationEnabled()) {
                    NotificationRule notificationRule = new NotificationRule("com.urbandroid.sleep",
                            this.receiver.service.getString(R.string.sleep_as_android_title));
                    // A custom vibration is attached only when alarm vibration is on, the feature
                    // check returns the table entry it is compared with, and the stored pattern is
                    // valid. In every other case the rule keeps its default vibration.
                    if (instance.isAlarmVibrationEnabled()
                            && FeatureChecker.getInstance().check(this.receiver.service.getApplicationContext()) == FeatureChecker.valueAt(107)) {
                        VibrationPattern vibrationPattern = instance.getAlarmDefaultVibration();
                        if (vibrationPattern != null && vibrationPattern.isValid()) {
                            notificationRule.setBandVibration(vibrationPattern);
                        }
                    }
                    notificationRule.setAppName(this.receiver.service.getString(R.string.sleep_as_android_title));
                    notificationRule.setPackageName("com.urbandroid.sleep");
                    // The current time in milliseconds is appended to the fixed package name. Each
                    // trigger therefore gets its own key, unless two fall in the same millisecond.
                    notificationRule.setNotificationKey("com.urbandroid.sleep_" + System.currentTimeMillis());
                    notificationRule.setDisplayCustomTitleEnabled(true);
                    notificationRule.setDisplayCustomTextEnabled(true);
                    notificationRule.setDisplayTitle(this.receiver.service.getString(R.string.sleep_as_android_title));
                    notificationRule.setDisplayText(this.receiver.service.getString(R.string.alarm));
                    notificationRule.setDisplayTitle(this.receiver.service.getString(R.string.sleep_as_android_title));
                    notificationRule.setDisplayText(this.receiver.service.getString(R.string.alarm));
                    notificationRule.setIconMode2(-1);
                    notificationRule.setBandColour(-1);
                    // A test alarm repeats fewer times
                    notificationRule.setRepeat(!booleanExtra ? 20 : 5);
                    notificationRule.setWorkoutNotification(false);
                    notificationRule.setDisabled(false);
                    notificationRule.setIgnoreDnd(true);
                    notificationRule.setIgnoreSleepingTime(true);
                    notificationRule.setIgnoreNotificationsScreenForce(true);
                    // The rule's ring-mode flag drops a notification in that mode; the alarm
                    // bypasses it.
                    notificationRule.setIgnoreRingMode(false);
                    // Registering with the notification listener assigns the rule its unique id,
                    // and the lock on that instance surrounds the call. When the listener is not
                    // running the id is fixed at 1, so every such alarm shares that id.
                    NotificationService50 notificationService50 = NotificationService50.instance;
                    if (notificationService50 != null) {
                        synchronized (notificationService50) {
                            notificationService50.register(notificationRule);
                        }
                    } else {
                        notificationRule.setNotifUniqueId(1);
                    }
                    // Stores the same id that processNotification will send. The alert state and
                    // the band then refer to one notification.
                    this.receiver.service.bleManager.alertState.setAlarmId(notificationRule.getNotifUniqueId());
                    NotificationCommandBuilder.instance.processNotification(this.receiver.service.bleManager, notificationRule, false, false);
                    AnalyticsHelper.log(this.receiver.service.getApplicationContext(), "BaseService", "SaS alarm notification sent to ZeppOS");
                    // Only test alarms schedule follow-up work. A task carrying the notification
                    // id and code 2 is posted to the main looper 20000 ms (20 s) later.
                    if (booleanExtra) {
                        int notificationId = notificationRule.getNotifUniqueId();
                        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable7(notificationId, 2, this), 20000L);
                    }
                } else {
                    // Fallback with no notification text. If the default pattern is null or
                    // invalid, nothing is sent, although the alert state above has already been
                    // updated.
                    VibrationPattern vibrationPattern = instance.getAlarmDefaultVibration();
                    if (vibrationPattern != null && vibrationPattern.isValid()) {
                        NotificationRule notificationRule = vibrationPattern.toNotificationRule(this.receiver.service.getApplicationContext(), true);
                        notificationRule.setWorkoutNotification(false);
                        NotificationCommandBuilder.instance.processNotification(this.receiver.service.bleManager, notificationRule, false, false);
                    }
                }
                return;
            }
            case 1:
                // Sends the picture named by the URI extra to the band. A missing URI, manager or
                // protocol handler drops the request silently.
                Uri uri = (Uri) this.intent.getParcelableExtra("picture");
                if (uri != null && this.receiver.service.bleManager != null && this.receiver.service.bleManager.protocolHandler != null) {
                    this.receiver.service.bleManager.protocolHandler.sendImageFromUri(uri, null);
                }
                return;
            case 2:
                // Calendar sync is limited to once per 60000 ms unless force is set. For example,
                // with the last sync at t=0, a request at 30 s is ignored and one at 61 s runs.
                // The toast is shown as soon as syncAsync returns, not when the sync finishes.
                if (System.currentTimeMillis() - CalendarReminderSync.getInstance().lastSyncTime > 60000L ||
                        this.intent.getBooleanExtra("force", false)) {
                    CalendarReminderSync.getInstance().syncAsync(this.receiver.service.bleManager);
                    AppUtils2.showToast(this.receiver.service.getApplicationContext(), -1, this.receiver.service.getString(R.string.sync_progress));
                    return;
                }
                return;
            case 3: {
                // Zeroes the timestamp of any pending task in the queue runner before the test
                // vibration. Case 21 does the same before its band tests.
                if (this.receiver.service.bleManager != null) {
                    NotificationQueueRunner syncManager = this.receiver.service.bleManager.syncManager;
                    if (syncManager.pendingTask != null) {
                        syncManager.pendingTask.timestamp = 0L;
                    }
                }
                // The vibration length defaults to 100 when the extra is absent.
                long longExtra = this.intent.getLongExtra("duration", 100L);
                this.receiver.service.testVibrate(longExtra);
                return;
            }
            case 4:
                // Enables or disables a band feature. On a BandSyncCommandHandler whose handler 11
                // is a BleNotificationHandler with state above 0, a four-byte command ending in 1
                // or 0 is sent directly. Every other connected handler gets setFeatureEnabled
                // instead.
                boolean z = this.intent.getBooleanExtra("", false);
                if (this.receiver.service.bleManager != null) {
                    if (this.receiver.service.bleManager.enabled) {
                        if (this.receiver.service.bleManager.protocolHandler instanceof BandSyncCommandHandler) {
                            BleCommandHandler handler = ((BandSyncCommandHandler) this.receiver.service.bleManager.protocolHandler).getHandler(11);
                            if (handler instanceof BleNotificationHandler) {
                                BleNotificationHandler bleNotificationHandler = (BleNotificationHandler) handler;
                                if (bleNotificationHandler.state > 0) {
                                    BleCommands.send(bleNotificationHandler.bleManager, 11, null, new byte[]{8, 1, 1, (byte) (z ? 1 : 0)}, false);
                                    // Only enabling schedules the follow-up task, 500 ms later on
                                    // the manager context's main looper. Disabling sends the
                                    // command alone.
                                    if (z) {
                                        new Handler(this.receiver.service.bleManager.context.getMainLooper()).postDelayed(new BackgroundTask(bleNotificationHandler, 1), 500L);
                                    }
                                    return;
                                }
                            }
                        }
                        if (this.receiver.service.bleManager.protocolHandler != null) {
                            this.receiver.service.bleManager.protocolHandler.setFeatureEnabled(z);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // With the step counter preference off, nothing happens, not even the refresh.
                if (UserPreferences.getInstance(this.receiver.service.getApplicationContext()).isStepCounterEnabled()) {
                    // Unregistering the old listener before replacing it keeps the old one from
                    // staying registered alongside the new one.
                    if (this.intent.getBooleanExtra("", false)) {
                        if (this.receiver.service.gfitSyncManager != null) {
                            this.receiver.service.gfitSyncManager.unregisterSensor();
                        }
                        this.receiver.service.gfitSyncManager = new StepCounterListener(this.receiver.service.bleManager);
                    }
                    if (this.receiver.service.gfitSyncManager != null) {
                        this.receiver.service.gfitSyncManager.registerSensor();
                    }
                    this.receiver.service.refreshStepCounter();
                    return;
                }
                return;
            case 6:
                Intent intent = this.intent;
                int intExtra = intent.getIntExtra("", 0);
                int intExtra2 = intent.getIntExtra("", 0);
                // Both values must be positive before a button action is run. A zero or missing
                // value skips it.
                if (intExtra > 0 && intExtra2 > 0) {
                    AudioPlayerStatus.INSTANCE.executeButtonAction(this.receiver.service.getApplicationContext(), intExtra, intExtra2, null);
                    return;
                }
                return;
            case 7:
                ServiceActionReceiver serviceActionReceiver = this.receiver;
                WorkoutInfo workoutInfo = null;
                // getParcelableExtra can throw when the parcel holds an unexpected class. The
                // exception is printed and the workout is treated as absent.
                try {
                    workoutInfo = (WorkoutInfo) this.intent.getParcelableExtra("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (workoutInfo != null) {
                    // The workout is started only when this check matches its table value.
                    // sendAction below runs whenever a workout was read, whatever the check
                    // returns.
                    if (new IntegrityChecker12().checkWithContext(serviceActionReceiver.service.getApplicationContext()) == IntegrityChecker12.valueAt(117)) {
                        int workoutType = workoutInfo.getWorkoutType();
                        Context applicationContext = serviceActionReceiver.service.getApplicationContext();
                        AudioPlayerStatus.startWorkout(applicationContext, workoutType, workoutInfo);
                    }
                    AppUtils2.sendAction(serviceActionReceiver.service.getApplicationContext(), "");
                    return;
                }
                return;
            case 8:
                // The timer branch runs only when the state check differs from the table byte, and
                // then only if a protocol handler exists.
                if (new RemoteConfigLoader().checkState(this.receiver.service.getApplicationContext()) != RemoteConfigLoader.getByteAt(21)) {
                    int intExtra3 = this.intent.getIntExtra("", -1);
                    boolean z2 = this.intent.getBooleanExtra("", false);
                    if (this.receiver.service.bleManager.protocolHandler != null) {
                        BandDataHandler bandDataHandler = this.receiver.service.bleManager.protocolHandler;
                        // A value of 4 forces a start and 3 forces a stop. Any other value,
                        // including the default -1, toggles: it starts when lastWakeTime is 0 and
                        // stops otherwise.
                        if (intExtra3 == 4 || (this.receiver.service.lastWakeTime == 0 && intExtra3 != 3)) {
                            bandDataHandler.sendHandshake();
                            this.receiver.service.lastWakeTime = System.currentTimeMillis();
                            Context applicationContext2 = this.receiver.service.getApplicationContext();
                            BaseService baseService2 = this.receiver.service;
                            // The next wake-up is lastWakeTime plus the configured seconds times
                            // 1000. For example, a start at T with 30 seconds configured schedules
                            // the alarm for T + 30000.
                            AppUtils2.scheduleAlarm(applicationContext2, baseService2.lastWakeTime +
                                            UserPreferences.getInstance(baseService2.getApplicationContext()).getTimerSeconds() * 1000,
                                    this.receiver.service.wakeLockPendingIntent(),
                                    false);
                            if (z2) {
                                new Handler(Looper.getMainLooper()).post(new TimerFeedbackTask(this, 0));
                            }
                        } else {
                            bandDataHandler.applyPreferences();
                            BaseService baseService3 = this.receiver.service;
                            // Resetting lastWakeTime to 0 marks the timer as stopped. The toggle
                            // test above and the broadcast below both rely on that value.
                            baseService3.lastWakeTime = 0L;
                            AlarmManager alarmManager = (AlarmManager) baseService3.getSystemService("alarm");
                            if (baseService3.bleManager != null) {
                                alarmManager.cancel(baseService3.wakeLockPendingIntent());
                            }
                            if (z2) {
                                new Handler(Looper.getMainLooper()).post(new TimerFeedbackTask(this, 1));
                            }
                        }
                        // Both branches broadcast the resulting lastWakeTime, so listeners see 0
                        // after a stop and the start time after a start.
                        Intent timerIntent = AppUtils2.createIntent("");
                        timerIntent.putExtra("", this.receiver.service.lastWakeTime);
                        AppUtils2.sendIntent(this.receiver.service.getApplicationContext(), timerIntent);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                // The mode switch runs only when the verifier result differs from the table code.
                if (new PackageVerifier().verify(this.receiver.service.getApplicationContext()) != PackageVerifier.codeAt(93)) {
                    int intExtra4 = this.intent.getIntExtra("", -1);
                    boolean z3 = this.intent.getBooleanExtra("", false);
                    UserPreferences userPreferences = UserPreferences.getInstance(this.receiver.service.getApplicationContext());
                    // A value of -1 toggles. Modes 0 and 1 become 4, and any other mode becomes 1.
                    // For example, a current mode of 4 with -1 requested gives 1. An explicit
                    // value other than 4, such as 2, also gives 1.
                    if (intExtra4 == -1) {
                        intExtra4 = (userPreferences.getMode() == 0 || userPreferences.getMode() == 1) ? 4 : 1;
                    }
                    // Without a BandSyncCommandHandler nothing changes: the preference keeps its
                    // old mode and no broadcast is sent.
                    if (this.receiver.service.bleManager.protocolHandler instanceof BandSyncCommandHandler) {
                        BandSyncCommandHandler dataHandler = (BandSyncCommandHandler) this.receiver.service.bleManager.protocolHandler;
                        // Each branch saves the mode first, then broadcasts the preference update,
                        // then pushes it to the band. pushNightMode therefore runs after the
                        // stored mode has changed.
                        if (intExtra4 == 4) {
                            userPreferences.setMode(4);
                            Intent f02 = AppUtils2.createIntent(AppStrings.ACTION_UPDATE_PREFERENCE);
                            f02.putExtra("type", "");
                            f02.putExtra("", userPreferences.getMode());
                            this.receiver.service.broadcastIntent(f02);
                            dataHandler.pushNightMode();
                            if (z3) {
                                new Handler(Looper.getMainLooper()).post(new ModeFeedbackTask(this, 0));
                            }
                        } else {
                            userPreferences.setMode(1);
                            Intent f03 = AppUtils2.createIntent(AppStrings.ACTION_UPDATE_PREFERENCE);
                            f03.putExtra("type", "");
                            f03.putExtra("", userPreferences.getMode());
                            this.receiver.service.broadcastIntent(f03);
                            dataHandler.pushNightMode();
                            if (z3) {
                                new Handler(Looper.getMainLooper()).post(new ModeFeedbackTask(this, 1));
                            }
                        }
                        // A second broadcast carries the final mode whichever branch ran.
                        Intent f04 = AppUtils2.createIntent("");
                        f04.putExtra("", userPreferences.getMode());
                        AppUtils2.sendIntent(this.receiver.service.getApplicationContext(), f04);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                BaseService baseService4 = this.receiver.service;
                // Passes the Bluetooth device from the extra to the service's discovery handler
                // with the flag false.
                baseService4.onDeviceFound((BluetoothDevice) this.intent.getParcelableExtra(""), false);
                return;
            case 11:
                // A positive value resets the manager's last request time to 0. Zero or a missing
                // value leaves it unchanged.
                if (this.intent.getIntExtra("", -1) > 0) {
                    this.receiver.service.bleManager.lastRequestTimestamp = 0L;
                    return;
                }
                return;
            case 12:
                File file = (File) this.intent.getSerializableExtra("file");
                // The file from the extra is passed on without a null check here.
                AlexaAudioManager.INSTANCE.sendAudio(this.receiver.service.getApplicationContext(), file, true);
                return;
            case 13:
                // Collects short messages for display. A missing message uses the done string. The
                // handler and builder are created on first use and kept on the service, so text
                // builds up across calls until the posted task runs.
                if (this.receiver.service.bleManager != null && this.receiver.service.bleManager.protocolHandler != null) {
                    String stringExtra = this.intent.getStringExtra("");
                    if (stringExtra == null) {
                        stringExtra = this.receiver.service.getString(R.string.done);
                    }
                    if (this.receiver.service.mainHandler == null) {
                        this.receiver.service.mainHandler = new Handler(Looper.getMainLooper());
                    }
                    if (this.receiver.service.logBuilder == null) {
                        this.receiver.service.logBuilder = new StringBuilder();
                    }
                    StringBuilder sb = this.receiver.service.logBuilder;
                    sb.append(stringExtra);
                    sb.append("\n");
                    // Collects messages arriving close together before showing them
                    this.receiver.service.mainHandler.removeCallbacksAndMessages(null);
                    this.receiver.service.mainHandler.postDelayed(new BackgroundTask(this, 3), 1200L);
                    return;
                }
                return;
            case 14:
                // A null or empty text is replaced by the failed string before sending.
                String stringExtra2 = this.intent.getStringExtra("");
                if (TextUtils.isEmpty(stringExtra2)) {
                    stringExtra2 = this.receiver.service.getString(R.string.failed);
                }
                if (this.receiver.service.bleManager != null && this.receiver.service.bleManager.protocolHandler != null) {
                    BandDataHandler bandDataHandler2 = this.receiver.service.bleManager.protocolHandler;
                    BLEManager bLEManager = bandDataHandler2.bleManager;
                    BluetoothGattCharacteristic createCharacteristic = bLEManager.getCharacteristic(BleUuids.UUID_TEXT_MESSAGE);
                    // Nothing is sent when the text-message characteristic is missing.
                    if (createCharacteristic != null) {
                        try {
                            // The payload is the UTF-8 bytes followed by a single 0 byte, and the
                            // empty array write adds nothing. For example, "OK" becomes three
                            // bytes: the two letters, then 0.
                            byte[] bytes = stringExtra2.getBytes("UTF-8");
                            // Limited devices with feature bit 17 or 16 set receive the payload as
                            // command 17. All other devices get a direct characteristic write.
                            if (BandUtils.isLimitedDevice(bLEManager) &&
                                    (bLEManager.pairingState.features.isBit1Set(17) || bLEManager.pairingState.features.isBit1Set(16))) {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                byteArrayOutputStream.write(new byte[]{});
                                byteArrayOutputStream.write(bytes);
                                byteArrayOutputStream.write(0);
                                BleCommands.send(bLEManager, 17, null, byteArrayOutputStream.toByteArray(), false);
                            } else {
                                ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                                byteArrayOutputStream2.write(new byte[]{});
                                byteArrayOutputStream2.write(bytes);
                                byteArrayOutputStream2.write(0);
                                bLEManager.writeCharacteristic(createCharacteristic, byteArrayOutputStream2.toByteArray());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 15:
                // Cases 15 and 16 move their work onto the service's background executor as codes
                // 21 and 22, each with the same intent.
                this.receiver.service.executeBackground(new ActionRunnable3(21, this, this.intent));
                return;
            case 16:
                this.receiver.service.executeBackground(new ActionRunnable3(22, this, this.intent));
                return;
            case 17:
                final String stringExtra3 = this.intent.getStringExtra("reminderID");
                this.intent.getBooleanExtra("autoSet", false);
                // A reminder id is required. Without one the snooze is skipped.
                if (stringExtra3 != null) {
                    this.receiver.service.snoozeReminder(stringExtra3, true);
                    return;
                }
                return;
            case 18:
                String stringExtra4 = this.intent.getStringExtra("reminderID");
                // Marks the reminder with this id as fired. A missing id does nothing.
                if (stringExtra4 != null) {
                    this.receiver.service.handleReminderFired(stringExtra4, true);
                    return;
                }
                return;
            case 19:
                Intent intent2 = this.intent;
                // With "all" set, matching keys in the mibandservice preferences are removed, each
                // with its own apply call. Otherwise false is saved under the key named by the
                // extra.
                if (intent2.getBooleanExtra("all", false)) {
                    SharedPreferences sharedPreferences = this.receiver.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
                        if (entry.getKey().startsWith("")) {
                            edit.remove(entry.getKey()).apply();
                        }
                    }
                } else {
                    PrefsHelper.saveBoolean(this.receiver.service.getApplicationContext(), intent2.getStringExtra(""), false);
                }
                return;
            case 20:
                int tries = this.intent.getIntExtra("tries", -1);
                // A direct reconnect happens only when tries is exactly 0 and the manager exists
                // but is disabled. Every other case, including the default -1 and a null manager,
                // reposts a task with code 26 after the delay extra, which defaults to 1 ms.
                if (tries == 0 && this.receiver.service.bleManager != null && !this.receiver.service.bleManager.enabled) {
                    this.receiver.service.bleManager.startReconnectThread(false);
                    return;
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable6(this, 26), this.intent.getLongExtra("delay", 1L));
                    return;
                }
            case 21:
                // Band test commands. The first boolean sends the stop command, the second runs
                // the colour test with color type 1, and otherwise an RGB colour test is sent.
                if (this.receiver.service.bleManager != null) {
                    NotificationQueueRunner syncManager = this.receiver.service.bleManager.syncManager;
                    if (syncManager.pendingTask != null) {
                        syncManager.pendingTask.timestamp = 0L;
                    }
                }
                if (this.intent.getBooleanExtra("", false)) {
                    if (this.receiver.service.bleManager != null) {
                        BLEManager bLEManager2 = this.receiver.service.bleManager;
                        try {
                            BluetoothGattCharacteristic createCharacteristic2 = bLEManager2.getCharacteristic(BleUuids.UUID_STOP_COMMAND);
                            if (createCharacteristic2 != null) {
                                bLEManager2.writeCharacteristic(createCharacteristic2, new byte[]{});
                            }
                            return;
                        } catch (Exception unused2) {
                            return;
                        }
                    }
                    return;
                } else if (this.intent.getBooleanExtra("", false)) {
                    BaseService baseService5 = this.receiver.service;
                    ArrayList<Refreshable4> arrayList = new ArrayList<>();
                    arrayList.add(new ThreeByteRequest());
                    NotificationRule notificationRule = new NotificationRule();
                    notificationRule.setPackageName("testColorV2");
                    notificationRule.setAppName("testColorV2");
                    notificationRule.setColorType(1);
                    notificationRule.setDisabled(false);
                    ActivityPlan activityPlan = new ActivityPlan(notificationRule, arrayList);
                    try {
                        baseService5.bleManager.handleTask(activityPlan);
                        return;
                    } catch (NullPointerException unused3) {
                        Toast.makeText(baseService5.getApplicationContext(), "Xiaomi MiBand not paired", 0).show();
                        return;
                    }
                } else {
                    // Each channel defaults to 6. The byte casts keep only the low 8 bits, so a
                    // red of 300 is sent as 44.
                    int intExtra5 = this.intent.getIntExtra("red", 6);
                    int intExtra6 = this.intent.getIntExtra("green", 6);
                    int intExtra7 = this.intent.getIntExtra("blue", 6);
                    BaseService baseService6 = this.receiver.service;
                    ArrayList<Refreshable4> arrayList2 = new ArrayList<>();
                    // The five bytes are 14, red, green, blue and 1. createForVersion receives
                    // them together with the stored firmware version.
                    arrayList2.add(VersionedInitData.createForVersion(
                            UserPreferences.getInstance(baseService6.getApplicationContext()).getFirmwareVersion2(), new byte[]{
                                    14,
                                    (byte) intExtra5,
                                    (byte) intExtra6,
                                    (byte) intExtra7,
                                    1
                            }));
                    NotificationRule notificationRule2 = new NotificationRule();
                    notificationRule2.setMode(0, false);
                    notificationRule2.setTimes(1);
                    notificationRule2.setPackageName("testColor");
                    notificationRule2.setAppName("testColor");
                    notificationRule2.setColorType(0);
                    notificationRule2.setDisabled(false);
                    ActivityPlan activityPlan = new ActivityPlan(notificationRule2, arrayList2);
                    try {
                        baseService6.bleManager.handleTask(activityPlan);
                        return;
                    } catch (NullPointerException unused4) {
                        Toast.makeText(baseService6.getApplicationContext(), "MiBand not paired", 0).show();
                        return;
                    }
                }
            case 22:
                // Sends an app notification to the band. Without a path extra, either the given
                // rule or a custom vibration is sent. With a path, an image file is transferred
                // instead.
                boolean booleanExtra = this.intent.getBooleanExtra("workoutNotification", false);
                boolean booleanExtra2 = this.intent.getBooleanExtra("allowSameTask", false);
                NotificationRule notificationRule3 = (NotificationRule) this.intent.getParcelableExtra("app");
                String packageName = notificationRule3 != null ? notificationRule3.getPackageNameSafe() : null;
                String stringExtra5 = this.intent.getStringExtra("");
                if (stringExtra5 == null) {
                    if (notificationRule3 != null) {
                        notificationRule3.setWorkoutNotification(booleanExtra);
                        // When the listener is running, the stored rule with the same unique id
                        // supplies its timestamp. If keep-notifications is off, that stored rule
                        // is also removed from both the by-id and by-key maps.
                        if (NotificationService50.instance != null) {
                            UserPreferences instance = UserPreferences.getInstance(this.receiver.service.getApplicationContext());
                            NotificationService50 notificationService50 = NotificationService50.instance;
                            int notificationId = notificationRule3.getNotifUniqueId();
                            boolean keepNotifications = instance.isKeepNotificationsEnabled();
                            SparseArray notificationsById = notificationService50.notificationsById;
                            NotificationRule notificationRule4;
                            if (keepNotifications) {
                                notificationRule4 = (NotificationRule) notificationsById.get(notificationId);
                            } else {
                                notificationRule4 = (NotificationRule) notificationsById.get(notificationId);
                                notificationsById.remove(notificationId);
                                if (notificationRule4 != null) {
                                    notificationService50.notificationsByKey.remove(notificationRule4.getNotificationKey());
                                }
                            }
                            if (notificationRule4 != null) {
                                notificationRule3.setTimestamp(notificationRule4.getTimestamp());
                            }
                        }
                        NotificationCommandBuilder.instance.processNotification(this.receiver.service.bleManager, notificationRule3, booleanExtra2, false);
                        return;
                    }
                    // With no rule, a valid custom vibration is turned into a rule and sent.
                    // Otherwise nothing is sent.
                    VibrationPattern customVibration = (VibrationPattern) this.intent.getSerializableExtra("customVibration");
                    if (customVibration != null && customVibration.isValid()) {
                        NotificationRule d = customVibration.toNotificationRule(this.receiver.service.getApplicationContext(), false);
                        d.setWorkoutNotification(booleanExtra);
                        NotificationCommandBuilder.instance.processNotification(this.receiver.service.bleManager, d,
                                false, false);
                        return;
                    }
                    return;
                }
                // The image path runs only when the status check for the rule's package, which may
                // be null, equals the table value.
                if (new AppStateChecker4().computeStatus(this.receiver.service.getApplicationContext(), packageName) == AppStateChecker4.tableValueAt(24)) {
                    File file2 = new File(stringExtra5);
                    if (file2.exists()) {
                        ImageSource createProtocol = ResourceUtils.createProtocol(UserPreferences.getInstance(this.receiver.service.getApplicationContext()));
                        if (createProtocol != null) {
                            Bitmap bitmap;
                            try {
                                // Reads at most 10485760 bytes (10 MiB) of the file. A read or
                                // decode exception ends the action without sending.
                                byte[] fileBytes = FileUtils2.readFileBytes(file2, 10485760L);
                                bitmap = BitmapFactory.decodeByteArray(fileBytes, 0, fileBytes.length);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                return;
                            }
                            byte[] encodeBitmap = createProtocol.encodeBitmap(this.receiver.service.bleManager.context, bitmap, false, false);
                            // A null or empty encoding ends the action here.
                            if (encodeBitmap != null && encodeBitmap.length != 0) {
                                // The extra's 12-bit value is passed to the finish task when it
                                // holds an AutomationAction. Otherwise 0 is passed.
                                Parcelable parcelableExtra = this.intent.getParcelableExtra("");
                                int valueInt12 = parcelableExtra instanceof AutomationAction ?
                                        ((AutomationAction) parcelableExtra).getValueInt12() : 0;
                                BandDataHandler dataHandler2 = this.receiver.service.bleManager.protocolHandler;
                                // The finish callback is registered before the transfer starts, so
                                // it is in place before startTransfer runs. The image-transfer
                                // flag is set after the transfer has begun.
                                dataHandler2.currentSync = FirmwareStorage.create(this.receiver.service.bleManager,
                                        encodeBitmap, false, false, false, ResourceType.UNKNOWN);
                                dataHandler2.currentSync.runOnFinish(new TaskRunnable8(this, valueInt12, dataHandler2));
                                dataHandler2.currentSync.startTransfer(true);
                                this.receiver.service.bleManager.imageTransferActive = true;
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 23:
                // Runs only when Bluetooth is on and the manager is either absent or has no live
                // connection, and then only for devices limited by features.
                if (BleScanManager.isBluetoothEnabled()) {
                    if (this.receiver.service.bleManager == null || !this.receiver.service.bleManager.isConnectionAlive()) {
                        final NotificationData notificationData = (NotificationData) this.intent.getParcelableExtra("data");
                        if (notificationData != null) {
                            final UserPreferences instance2 = UserPreferences.getInstance(this.receiver.service.getApplicationContext());
                            if (BandUtils.isLimitedByFeatures(instance2)) {
                                // Stops the protocol unless an image transfer is already running,
                                // then sets wear mode 1 before the throttle check.
                                if (!this.receiver.service.bleManager.imageTransferActive) {
                                    this.receiver.service.bleManager.stopProtocol();
                                }
                                this.receiver.service.bleManager.setWearMode(1, false);
                                // Images are sent at most every 20 seconds unless throttling is off
                                if (instance2.isImageThrottleDisabled() || System.currentTimeMillis() - this.receiver.service.bleManager.lastImageTime >= 20000L) {
                                    ImageSource createProtocol2 = ResourceUtils.createProtocol(instance2);
                                    byte[] encodeModel = createProtocol2 != null ? createProtocol2.encodeModel(
                                            this.receiver.service.bleManager.context, notificationData) : null;
                                    // The notification icon bitmap is recycled once encodeModel
                                    // has used it. NotificationData's bitmap must not be drawn
                                    // after this action.
                                    Bitmap image = notificationData.iconBitmap;
                                    if (image != null) {
                                        try {
                                            if (!image.isRecycled()) {
                                                image.recycle();
                                            }
                                        } catch (Exception e3) {
                                            e3.printStackTrace();
                                        }
                                    }
                                    // A transfer starts only when a protocol exists and encoding
                                    // produced data.
                                    if (encodeModel != null) {
                                        final BandDataHandler dataHandler3 = this.receiver.service.bleManager.protocolHandler;
                                        dataHandler3.currentSync = FirmwareStorage.create(this.receiver.service.bleManager,
                                                encodeModel, false, false, false, ResourceType.UNKNOWN);
                                        dataHandler3.currentSync.runOnFinish(new ConstantTask(this, instance2, dataHandler3));
                                        dataHandler3.currentSync.startTransfer(true);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            case 24:
                handleSyncRequest();
                return;
            case 25:
                // A mode of 2 stops the handler's current mode. Any other value, including the
                // default 0, stops the sync instead.
                int intExtra8 = this.intent.getIntExtra("mode", 0);
                if (this.receiver.service.bleManager != null) {
                    if (intExtra8 == 2) {
                        this.receiver.service.bleManager.protocolHandler.stopCurrentMode();
                        return;
                    } else {
                        this.receiver.service.bleManager.stopSync(false);
                        return;
                    }
                }
                return;
            case 26:
                rescheduleAlarms();
                return;
            case 27:
                BaseService service = this.receiver.service;
                Intent intent4 = this.intent;
                UserPreferences preferences = UserPreferences.getInstance(service.getApplicationContext());
                // The step check needs wake-up enabled in normal mode and steps not disabled.
                if (preferences == null || !preferences.isWakeUpEnabled(false) || preferences.isWakeUpStepsDisabled()) {
                    return;
                }
                int intExtra9 = intent4.getIntExtra("value", 0);
                // A baseline of 0 means no baseline yet, so the first value only sets it.
                if (preferences.getWakeUpInitialSteps() == 0) {
                    preferences.setWakeUpInitialSteps(intExtra9);
                    return;
                } else if (service.pendingFuture == null || intExtra9 <= preferences.getWakeUpInitialSteps() + 4) {
                    return;
                } else {
                    Intent f05 = AppUtils2.createIntent("");
                    f05.putExtra("disable", false);
                    service.alarmReceiver.onReceive(service.getApplicationContext(), f05);
                    return;
                }
            case 28:
                int intExtra10 = this.intent.getIntExtra("alarmNumber", -1);
                boolean booleanExtra8 = this.intent.getBooleanExtra("onlyApp", false);
                // onlyApp skips the band. A number of -1 reschedules all reminders. Any other
                // number schedules that alarm, but only when its settings are a SmartAlarm.
                if (!booleanExtra8 && this.receiver.service.bleManager != null) {
                    if (intExtra10 == -1) {
                        this.receiver.service.bleManager.scheduleAllReminders(false);
                    } else {
                        DeviceInfo4 e5 = SmartAlarmScheduler.getSettingsForType(
                                UserPreferences.getInstance(this.receiver.service.getApplicationContext()), intExtra10);
                        if (e5 instanceof SmartAlarm) {
                            this.receiver.service.bleManager.scheduleAlarm((SmartAlarm) e5, false);
                        }
                    }
                }
                BaseService baseService7 = this.receiver.service;
                // Notifications are cancelled in every case, including onlyApp.
                baseService7.cancelAllNotifications();
                return;
            default:
                BaseService baseService8 = this.receiver.service;
                int intExtra11 = this.intent.getIntExtra("minutes", -1);
                // A negative or missing minutes value leaves the preference unchanged. The timer
                // is restarted either way.
                if (intExtra11 >= 0) {
                    UserPreferences.getInstance(baseService8.getApplicationContext()).setAutoSyncDataMiBandMinutes(intExtra11);
                }
                baseService8.restartSyncTimer();
                return;
        }
    }

    /**
     * Fires the wake-up alarm. It cancels the three pending wake-up intents, then, if wake-up is
     * enabled and a manager exists, brings up the connection, records a step baseline, opens the
     * wake-up screen, starts the band alarm and submits a background task. When the band is not
     * connected it sleeps on the calling thread for at least 15 s.
     */
    private final void rescheduleAlarms() {
        UserPreferences instance = UserPreferences.getInstance(this.receiver.service.getApplicationContext());
        AlarmManager alarmManager = (AlarmManager) this.receiver.service.getApplicationContext().getSystemService("alarm");

        // snoozeMode selects which wake-up intent is cancelled and which enabled flag is checked.
        boolean booleanExtra = this.intent.getBooleanExtra("snoozeMode", false);

        alarmManager.cancel(this.receiver.service.reminderWakeupPendingIntent(booleanExtra));
        alarmManager.cancel(this.receiver.service.reminderLatencyPendingIntent());
        alarmManager.cancel(BaseService.smartAlarmPendingIntent(100, this.receiver.service.getApplicationContext()));
        if (instance != null && instance.isWakeUpEnabled(booleanExtra) && this.receiver.service.bleManager != null) {
            if (instance.isWakeUpRing()) {
                Intent e2 = AppUtils2.createIntent(this.receiver.service, RingtoneService.class);
                e2.putExtra("ringtone", instance.getWakeUpRingtone());
                e2.putExtra("showNotification", false);
                e2.putExtra("notificationTitle", this.receiver.service.getString(R.string.wakeup));
                this.receiver.service.startService(e2);
            }

            // Make sure Bluetooth is on and the band is connected before the alarm starts
            if (!this.receiver.service.bleManager.enabled || !BleScanManager.isBluetoothEnabled()) {
                if (!BleScanManager.isBluetoothEnabled()) {
                    BleScanManager.enableBluetoothIfAllowed(this.receiver.service.getApplicationContext());
                    try {
                        Thread.sleep(2000L);
                    } catch (InterruptedException unused4) {
                    }
                } else {
                    this.receiver.service.bleManager.startReconnectThread(false);
                }

                // The supplier is retried with arguments 1000 and 120000. A fixed 15000 ms (15 s)
                // pause follows before wake-up continues.
                RetryUtil.retryUntil(new SettingsBuilderSupplier(this), 1000, 120000);
                try {
                    Thread.sleep(15000L);
                } catch (InterruptedException unused5) {
                }
            }

            this.receiver.service.bleManager.wakeUpState = BundleFactory.create();

            // Requests a step update and takes the synced count as the baseline that case 27
            // compares against. It registers the main receiver for updates, and if the handler
            // already holds a higher count, stores that as the wake-up steps.
            if (!instance.isWakeUpStepsDisabled()) {
                this.receiver.service.bleManager.protocolHandler.requestStepsUpdate();
                instance.setWakeUpInitialSteps(AppStateStore.getInstance().syncSteps(this.receiver.service.getApplicationContext(), false, false));
                this.receiver.service.bleManager.registerListener(this.receiver.service.mainReceiver);
                if (this.receiver.service.bleManager.protocolHandler.currentSteps > instance.getWakeUpInitialSteps()) {
                    instance.setWakeUpSteps(this.receiver.service.bleManager.protocolHandler.currentSteps);
                }
            }

            // Cancelling the earlier task keeps a single background task tracked in pendingFuture.
            // Case 27 reacts to steps only while this field is non-null.
            if (this.receiver.service.pendingFuture != null) {
                this.receiver.service.pendingFuture.cancel(true);
            }

            WakeUpActivity.start(this.receiver.service.getApplicationContext(), instance.getWakeUpTime().getTime());
            // The band alarm starts when vibration is on or the alarm is not silent. retryCount is
            // reset to 0 before activation.
            if ((instance.isWakeUpVibrationEnabled() || !instance.isWakeUpSilent())
                    && this.receiver.service.bleManager != null && this.receiver.service.bleManager.protocolHandler != null) {
                this.receiver.service.bleManager.protocolHandler.retryCount = 0;
                this.receiver.service.bleManager.protocolHandler.setAlarmActive(true);
            }

            BaseService baseService = this.receiver.service;
            baseService.pendingFuture = baseService.singleExecutor.submit(new BackgroundTask(this, 7));
        }
    }

    /**
     * The checks run in a fixed order. A stop-vibration flag may combine with the rest; a force
     * request returns; a call-end request returns; anything else is chosen by the type string. An
     * absent manager makes the whole call do nothing.
     */
    private final void handleSyncRequest() {
        if (this.receiver.service.bleManager == null) return;

        if (this.intent.getBooleanExtra("", false)) {
            this.receiver.service.bleManager.protocolHandler.stopVibration();
            // Keeping notifications also sends request 0 with 100 after the vibration is stopped.
            if (UserPreferences.getInstance(this.receiver.service.getApplicationContext()).isKeepNotificationsEnabled()) {
                this.receiver.service.bleManager.sendRequest(0, 100);
            }
        }

        if (this.intent.getBooleanExtra("force", false)) {
            // DeviceDataSyncHandler rings the call with the caller string, or an empty string if
            // that is missing. Other handlers just stop vibration.
            if (this.intent.getBooleanExtra("call", false)) {
                if (this.receiver.service.bleManager.protocolHandler instanceof DeviceDataSyncHandler) {
                    String stringExtra = this.intent.getStringExtra("");
                    this.receiver.service.bleManager.getCallManager().ringCall(stringExtra == null ? "" : stringExtra);
                } else if (this.receiver.service.bleManager.protocolHandler != null) {
                    this.receiver.service.bleManager.protocolHandler.stopVibration();
                }
            }

            // Refires the pending reminder only when forceReminders is set and a reminder key is
            // stored. A forced sync with no rule follows.
            if (this.intent.getBooleanExtra("forceReminders", false) && this.receiver.service.pendingReminderKey != null) {
                this.receiver.service.handleReminderFired(this.receiver.service.pendingReminderKey, false);
            }

            this.receiver.service.bleManager.syncWith(null, true, false);
            return;
        }

        if (this.intent.getBooleanExtra("", false)) {
            BLEManager bLEManager = this.receiver.service.bleManager;
            // Runs only when the connection is not alive.
            if (!bLEManager.isConnectionAlive()) {
                try {
                    // Keep the current entry while a call is ringing
                    if (bLEManager.syncManager.activeTask != null &&
                            ((bLEManager.syncManager.activeTask.account instanceof IncomingCall) &&
                                    ((IncomingCall) bLEManager.syncManager.activeTask.account).isRinging())) {
                        return;
                    }
                    // Clears the current queue entry. Failures are ignored so that the call-end
                    // step below still runs.
                    bLEManager.syncManager.cancelCurrent(false);
                } catch (Exception unused) {}

                // The call end is sent for DeviceDataSyncHandler or when the call-end preference
                // is on. The ringing return above skips this step too.
                if ((bLEManager.protocolHandler instanceof DeviceDataSyncHandler) ||
                        UserPreferences.getInstance(bLEManager.context).isCallEndEnabled()) {
                    bLEManager.getCallManager().sendCallEnd();
                }
            }
            return;
        }

        String stringExtra = this.intent.getStringExtra("");

        // Calls, missed calls, alarms and reminders cancel the phone notification named in the
        // intent when alarm notifications are on and the listener is running. They then sync
        // without a rule.
        if (AppStrings.KEY_CALL.equals(stringExtra) ||
                AppStrings.KEY_MISSED_CALL.equals(stringExtra) ||
                AppStrings.KEY_ALARM.equals(stringExtra) ||
                AppStrings.KEY_REMINDER.equals(stringExtra)) {

            NotificationService50 notificationService50 = NotificationService50.instance;
            if (UserPreferences.getInstance(this.receiver.service.getApplicationContext()).isAlarmNotificationEnabled() &&
                    notificationService50 != null) {
                notificationService50.cancelNotification(this.intent.getStringExtra(""));
            }

            this.receiver.service.bleManager.syncWith(null, true, false);
        } else {
            // Any other type syncs with the serialized rule, which may be null. The flags differ
            // from the forced case.
            NotificationRule rule = this.intent.getSerializableExtra("") != null ?
                    (NotificationRule) this.intent.getSerializableExtra("") : null;
            this.receiver.service.bleManager.syncWith(rule, false, true);
        }
    }
}
