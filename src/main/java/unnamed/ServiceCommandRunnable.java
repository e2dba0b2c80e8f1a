/*
 * Runs one command for the background service on the thread that calls run, choosing the branch
 * from an integer action code and taking every parameter from the extras of an Intent, with a
 * default when an extra is missing. Each branch reads its extras, may update stored user
 * preferences or the "mibandservice" shared preferences, and then calls the owning service and its
 * BLE manager and protocol handler. Those calls send data to the connected device, start or rewind
 * a sync, reschedule alarms and timers, or broadcast status intents. Many branches return early
 * when the BLE manager is null. Some branches sleep the calling thread, for up to 60 seconds in
 * one case.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.Timer2;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.PrefsHelper;

import java.util.Date;

/**
 * Holds one queued command and carries it out once in run; instances keep no state between runs
 * apart from the three final fields.
 */
public final class ServiceCommandRunnable implements Runnable {
    /**
     * Selects the branch in run; a value with no matching case label falls through to the default
     * branch, which runs the heart-rate follow-up check.
     */
    public final int action;
    /**
     * Source of every parameter; each branch reads only its own extras, so an extra that is
     * missing takes the default given at the read.
     */
    public final Intent intent;
    /**
     * Wrapper whose service field is the running service; device work goes through
     * service.service.bleManager, which several branches check for null before use.
     */
    public final ServiceActionReceiver service;

    /**
     * Only stores the arguments; nothing is read from the intent until run is called.
     */
    public ServiceCommandRunnable(ServiceActionReceiver service, Intent intent, int action) {
        this.action = action;
        this.intent = intent;
        this.service = service;
    }

    @Override
    public final void run() {
        // Every case ends with return, so exactly one branch runs per call and no case falls
        // through into the next.
        switch (action) {
            case 0:
                // Action 0 handles a reminder and does nothing when the reminderID extra is
                // missing.
                String reminderID = intent.getStringExtra("reminderID");
                if (reminderID != null) {
                    boolean removed = intent.getBooleanExtra("removed", false);
                    boolean justAlarms = intent.getBooleanExtra("userPresence", false);
                    // On removal, a stored native id is overwritten only by a positive extra, so
                    // the defaults of -1 and 0 leave the stored ids as they are.
                    if (removed) {
                        int reminderNativeID = intent.getIntExtra("reminderNativeID", -1);
                        int reminderNativeIDAlt = intent.getIntExtra("reminderNativeIDAlt", 0);
                        UserPreferences userPrefs = UserPreferences.getInstance(service.service.getApplicationContext());
                        // The reminder is looked up by id among the reminders still waiting to be
                        // notified, then taken out of that set.
                        Reminder reminder = (Reminder) userPrefs.getRemindersToNotify().get(reminderID);
                        if (reminderNativeID > 0) {
                            reminder.setNativeReminderID(reminderNativeID);
                        }
                        if (reminderNativeIDAlt > 0) {
                            reminder.setNativeReminderIDAlt(reminderNativeIDAlt);
                        }
                        userPrefs.removeReminderToNotify(reminder);
                        // A native id of zero or more ends the branch after the time settings are
                        // sent. When the extra is missing it reads as -1, so the removed reminder
                        // still reaches rescheduleReminder below.
                        if (reminderNativeID >= 0) {
                            service.service.bleManager.protocolHandler.sendTimeSettings(reminder);
                            return;
                        }
                    }
                    // The "userPresence" extra becomes the justAlarms flag passed to the
                    // reschedule.
                    service.service.rescheduleReminder(reminderID, justAlarms);
                    return;
                }
                return;
            case 1:
                // Action 1 applies heart-monitor settings from the intent and then updates alarms.
                UserPreferences preferences = UserPreferences.getInstance(service.service.getApplicationContext());
                boolean all = intent.getBooleanExtra("userPresence", false);
                int autoHRMode = intent.getIntExtra("mode", -1);
                boolean generate = intent.getBooleanExtra("fd42ad05-8a17-4fc8-94c5-25df804e66d4", false);
                // The enabled extra has three states: 11 turns the monitor on, 10 turns it off,
                // and any other value, including the default 0, leaves it unchanged.
                switch(intent.getIntExtra("enabled", 0)) {
                    case 11:
                        preferences.setHeartMonitorEnabled(true);
                        break;
                    case 10:
                        preferences.setHeartMonitorEnabled(false);
                        break;
                }
                // A mode of -1, which is also the default, leaves the stored mode unchanged.
                if (autoHRMode != -1) {
                    preferences.setHeartMonitorMode(autoHRMode);
                }
                int interval = intent.getIntExtra("interval", -1);
                // An interval of 0 is stored as 1, so interval=0 ends up as 1 while interval=5
                // stays 5. A negative or missing interval leaves the stored value alone.
                if (interval >= 0) {
                    preferences.setHeartMonitorInterval(interval);
                    if (preferences.getHeartMonitorInterval() == 0) {
                        preferences.setHeartMonitorInterval(1);
                    }
                }
                // Only when "userPresence" is set are the settings pushed to the device. If the
                // monitor is then off with an interval of exactly 1, the stop command is also
                // sent.
                if (all) {
                    if (service.service.bleManager != null) {
                        service.service.updateDeviceSettings();
                    }
                    if (!preferences.isHeartMonitorEnabled() && preferences.getHeartMonitorInterval() == 1 && service.service.bleManager != null) {
                        service.service.bleManager.protocolHandler.sendStopCommand3();
                    }
                }
                // Alarms are updated whether or not "userPresence" was set; the flag is passed
                // through.
                service.service.updateAlarms(all);
                if (generate)
                    service.service.bleManager.protocolHandler.sendUserSettings();
                return;
            case 14:
                // Action 14 shows a notification, using the short app name as the title when the
                // title extra is null or empty; the body is passed as it is.
                String notificationTitle = intent.getStringExtra("9491a632-cdaf-43df-a63b-4fa570a886ec");
                String notificationBody = intent.getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                if (TextUtils.isEmpty(notificationTitle))
                    notificationTitle = service.service.getString(R.string.app_name_short);
                service.service.sendNotification(notificationTitle, notificationBody, false);
                return;
            case 6:
                // Action 6 stores the progressive goal settings only when the manager exists and
                // the value is positive. The workout is then started with the stored steps goal,
                // which is read after those setters run.
                boolean stepsGoalProgressive = intent.getBooleanExtra("stepsGoalProgressive", false);
                int stepsGoalProgressiveValue = intent.getIntExtra("stepsGoalProgressiveValue", 0);
                if (service.service.bleManager != null && stepsGoalProgressiveValue > 0) {
                    UserPreferences.getInstance(service.service.getApplicationContext()).setStepsGoalProgressive(stepsGoalProgressive);
                    UserPreferences.getInstance(service.service.getApplicationContext()).setStepsGoalProgressiveValue(stepsGoalProgressiveValue);
                    service.service.bleManager.protocolHandler.sendStartWorkout(UserPreferences.getInstance(service.service.bleManager.context).getStepsGoal());
                }
                return;
            case 4:
                // maxDigits is refreshed from the daily maximum preference before the checks, so
                // it is updated even when no workout is started.
                ApplicationMC.maxDigits = UserPreferences.getInstance(service.service.getApplicationContext()).getStepsMaxDaily();
                int stepsGoal = intent.getIntExtra("stepsGoal", 0);
                // A goal of 0 or less, or a missing manager, starts nothing.
                if (service.service.bleManager != null && stepsGoal > 0) {
                    service.service.bleManager.protocolHandler.sendStartWorkout(stepsGoal);
                }
                return;
            case 19:
                boolean check = intent.getBooleanExtra("checkRunning", false);
                // Action 19 falls back to the stored workout mode when the intent has no mode
                // extra.
                int start = intent.getIntExtra("mode", UserPreferences.getInstance(service.service.getApplicationContext()).getWorkoutMode());
                service.service.startLocationService(start, check);
                return;
            case 23:
                // Action 23 only stores the stopwatch flag, which defaults to false, so a missing
                // extra turns the mode off.
                boolean enabled = intent.getBooleanExtra("enabled", false);
                UserPreferences up = UserPreferences.getInstance(service.service.getApplicationContext());
                if (up != null) {
                    up.setStopwatchMode(enabled);
                }
                return;
            case 21:
                // Action 21 forwards the parcelled action to the device only when the manager
                // exists and its enabled flag is set.
                SchemeData action = (SchemeData) intent.getParcelableExtra("action");
                if (service.service.bleManager != null && service.service.bleManager.enabled && action != null) {
                    service.service.bleManager.sendMessage(action);
                }
                return;
            case 9:
                // Action 9 sends the sync mode byte, which is 0 when the extra is missing.
                byte location = intent.getByteExtra("location", (byte) 0);
                if (service.service.bleManager != null) {
                    service.service.bleManager.protocolHandler.sendSyncMode(location);
                }
                return;
            case 7:
                // Action 7 syncs activity data and is skipped entirely while the global sync block
                // flag is set or there is no manager.
                if (service.service.bleManager == null || ApplicationMC.syncBlocked) {
                    return;
                }
                long forceDaysTime = intent.getLongExtra("forceDaysTime", 0l);
                boolean setModeOnly = intent.getBooleanExtra("setModeOnly", false);
                // When the device-type preference check returns true, setModeOnly is ignored and
                // the full sync path is always allowed.
                if (UserPreferences.getInstance(service.service.getApplicationContext()).isAmazfitSportWatch()) {
                    setModeOnly = false;
                }
                // The sleep check is scheduled before the handler state is tested, so it happens
                // even when no sync follows.
                service.service.scheduleSleepCheck(true);
                BandDataHandler protocolHandler = service.service.bleManager.protocolHandler;
                // The sync runs only when the handler's active2 flag is set or no command is
                // current; otherwise the branch ends without touching returnCode or any event.
                if (protocolHandler.active2 || protocolHandler.currentCommand == 0) {
                    service.service.bleManager.syncing = false;
                    int returnCode = 0;
                    // A positive forceDaysTime rewinds the data. Activity rows newer than that
                    // time are deleted and every parse and sync pointer is set to the same time,
                    // so the next reads start from there. For a time T, rows with timestamp > T go
                    // and all markers become T.
                    if (forceDaysTime > 0l) {
                        ModelStore database = ModelStore.getInstance();
                        // The time is bound as a SQL argument instead of being joined into the
                        // statement text.
                        String deleteSql = "DELETE FROM " + ModelStore.getInstance().getTableName(ActivityData.class) + " WHERE timestamp > ?";
                        String[] deleteArgs = {String.valueOf(forceDaysTime)};
                        SQLiteDatabase writableDatabase = database.dbHelper.getWritableDatabase();
                        writableDatabase.execSQL(deleteSql, deleteArgs);
                        // The writable database is closed after the delete, before the preference
                        // pointers are reset.
                        writableDatabase.close();
                        PrefsHelper.setLastStepsActivityParsed(service.service.getApplicationContext(), forceDaysTime);
                        PrefsHelper.setLastSleepHeartActivityParsed(service.service.getApplicationContext(), forceDaysTime);
                        SharedPreferences.Editor editor = service.service.getApplicationContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE).edit();
                        editor.putLong("lastSleepDayMiFitSynced", forceDaysTime);
                        editor.apply();
                        PrefsHelper.setSyncCheckpoint(service.service.getApplicationContext(), forceDaysTime, true);
                        PrefsHelper.setSyncMilestone(service.service.getApplicationContext(), forceDaysTime, true);
                        PrefsHelper.setSyncBookmark(service.service.getApplicationContext(), forceDaysTime, true);
                        PrefsHelper.setSyncCursor(service.service.getApplicationContext(), forceDaysTime, true);
                        PrefsHelper.setSyncWatermark(service.service.getApplicationContext(), forceDaysTime, true);
                        PrefsHelper.setSyncMarker(service.service.getApplicationContext(), forceDaysTime, true);

                        BLEManager syncManager = service.service.bleManager;
                        // returnCode starts at 2, so an exception, a failed reconnect or a missing
                        // handler all leave it at 2 and reach the failure handling below.
                        returnCode = 2;
                        try {
                            UserPreferences syncPrefs = UserPreferences.getInstance(syncManager.context);
                            boolean canSync = true;
                            // For other device types, or when preferences are null, a disconnected
                            // manager gets one reconnect request with lastReconnectAttempt reset
                            // to 0. After a 2 second wait, the sync goes ahead only if the manager
                            // is then enabled. An interrupt during the wait is ignored.
                            if (syncPrefs == null || !syncPrefs.isAmazfitSportWatch()) {
                                // try to reconnect once before giving up
                                if (!syncManager.enabled) {
                                    syncManager.lastReconnectAttempt = 0L;
                                    syncManager.requestReconnect();
                                    try {
                                        Thread.sleep(2000L);
                                    } catch (InterruptedException e) {
                                    }
                                }
                                canSync = syncManager.enabled;
                            }
                            if (canSync && syncManager.protocolHandler != null) {
                                BandDataHandler syncHandler = syncManager.protocolHandler;
                                int syncMode = UserPreferences.getInstance(syncManager.context).getActivitySyncMode();
                                CalendarZone syncTask = new CalendarZone(syncManager.context, forceDaysTime);
                                // A one-element array lets ForcedSyncCommand report an abort back
                                // to this method from inside the command.
                                boolean[] aborted = {false};
                                // Waits at most 20000 ms (20 s) for the forced sync. The
                                // ScheduledAction built with 26 is passed along as the timeout task.
                                boolean completed = syncHandler.runWithTimeout(new ForcedSyncCommand(syncManager, syncHandler, aborted, syncMode, syncTask), 20000L, new ScheduledAction((SyncTask) syncHandler, 26));
                                // The result is chosen in order: aborted gives 3, otherwise
                                // completing within the timeout gives 1, and anything else gives
                                // 2.
                                returnCode = aborted[0] ? 3 : completed ? 1 : 2;
                            }
                        } catch (Exception e) {
                        }
                        // The manager is marked read in both the forced and the normal path; in
                        // the normal path this happens before the sync.
                        service.service.bleManager.markRead(true);
                    } else {
                        service.service.bleManager.markRead(true);
                        // A normal sync runs only when setModeOnly is false, the manager is
                        // enabled and at least 20000 ms have passed since lastSentTime. If the
                        // last send was 15 s ago, the sync is skipped, the skip event is tracked
                        // and returnCode becomes 1.
                        if (!setModeOnly && service.service.bleManager.enabled && System.currentTimeMillis() - service.service.bleManager.lastSentTime >= 20000) {
                            returnCode = service.service.bleManager.performSync(true, false, false);
                        } else {
                            AppUtils2.trackEvent(service.service.getApplicationContext(), "6bb1c722-b9a9-49f5-85e8-31a43e70121f");
                            returnCode = 1;
                        }
                    }
                    // Codes 2 and 3 both clear heartbeatTime; they differ only in the event key
                    // tracked, and code 3 tracks the same key as the skipped sync. Code 1 does
                    // neither.
                    if (returnCode == 2) {
                        AppUtils2.trackEvent(service.service.getApplicationContext(), "9a25ced8-f6a6-40eb-9030-69844d2a41c7");
                        if (service.service.bleManager != null && service.service.bleManager.protocolHandler != null) {
                            service.service.bleManager.protocolHandler.heartbeatTime = 0L;
                        }
                    } else if (returnCode == 3) {
                        AppUtils2.trackEvent(service.service.getApplicationContext(), "6bb1c722-b9a9-49f5-85e8-31a43e70121f");
                        if (service.service.bleManager != null && service.service.bleManager.protocolHandler != null) {
                            service.service.bleManager.protocolHandler.heartbeatTime = 0L;
                        }
                    }
                }
                return;
            case 5:
                // Action 5 shows a counter text built from the counter label and the number, which
                // is 0 when missing; any exception from building or queuing is dropped.
                int number = intent.getIntExtra("number", 0);
                if (service.service.bleManager != null) {
                    if (service.service.bleManager.protocolHandler != null) {
                        BandDataHandler counterHandler = service.service.bleManager.protocolHandler;
                        try {
                            BLEManager counterManager = counterHandler.bleManager;
                            counterManager.runQueue(CounterTextBuilder.build(counterManager, counterManager.context.getString(R.string.counter), number));
                        } catch (Exception e) {
                        }
                    }
                }
                return;
            case 8:
                // Action 8 fires a workout-assistance timer. The default is timer 1, and only the
                // value 2 selects the second timer.
                int timerNumber = intent.getIntExtra("timerNumber", 1);
                UserPreferences preferences1 = UserPreferences.getInstance(service.service.getApplicationContext());
                if (preferences1 != null) {
                    boolean timerShowValue = false;
                    int timerInterval = 0;
                    VibrationPattern timerVibr = null;
                    // For the second timer the value display needs a device-version flag and its
                    // own show-value preference. timerInterval stays 0, so the elapsed time is
                    // never rounded, and the vibration text is built from the second timer's
                    // length.
                    if (timerNumber == 2) {
                        timerShowValue = preferences1.isMiBandVersion6() && preferences1.isWorkoutAssistanceTimer2ShowValue();
                        timerVibr = preferences1.getWorkoutAssistanceTimerSecondVibr();
                        timerVibr.setPatternText(AppUtils2.buildTimerText(preferences1.getWorkoutAssistanceTimerSecond(), false, true));
                    } else {
                        timerShowValue = preferences1.isMiBandVersion6() && preferences1.isWorkoutAssistanceTimerShowValue();
                        // For the first timer, a rounding interval is used only when showing the
                        // value and when no second timer is set.
                        if (timerShowValue) {
                            if (!preferences1.isWorkoutAssistanceTimerSecondSet()) {
                                timerInterval = preferences1.getWorkoutAssistanceTimer();
                            }
                        }

                        timerVibr = preferences1.getWorkoutAssistanceTimerVibr();
                        timerVibr.setPatternText(AppUtils2.buildTimerText(preferences1.getWorkoutAssistanceTimer(), false, true));
                    }

                    // Showing the value sends the elapsed workout seconds to the device; otherwise
                    // the timer's vibration pattern is sent as a notification, but only if the
                    // pattern is enabled.
                    if (timerShowValue) {
                        if (service.service.bleManager != null) {
                            if (service.service.bleManager.protocolHandler != null) {
                                BandDataHandler timerHandler = service.service.bleManager.protocolHandler;
                                long timerNow = System.currentTimeMillis();
                                BLEManager timerManager = timerHandler.bleManager;
                                UserPreferences timerPrefs = UserPreferences.getInstance(timerManager.context);
                                if (timerPrefs != null) {
                                    int elapsedSeconds = (int) (timerNow - timerPrefs.getLastWorkoutStart()) / 1000;
                                    // round down to the last full interval
                                    int remainder = timerInterval > 0 ? elapsedSeconds % timerInterval : 0;
                                    // With a workout started 95 s ago and an interval of 30,
                                    // elapsed is 95 and the remainder is 5, so 90 is sent.
                                    timerManager.runQueue(BandPacket.buildPackets(timerManager, timerManager.context.getString(R.string.timer), elapsedSeconds - remainder));
                                }
                            }
                        }
                    } else {
                        if (timerVibr.isEnabled()) {
                            // A temporary rule built from the vibration pattern carries the
                            // notification. Transliteration is switched off for it before
                            // processing.
                            NotificationRule tempRule = timerVibr.createNotificationRule(service.service.getApplicationContext(), true);
                            tempRule.enableIgnoreTransliteration();
                            NotificationCommandBuilder.instance.processNotification(service.service.bleManager, tempRule, false, false);
                        }
                    }

                    // Timer 1 speaks the elapsed time when the first timer is set, and timer 2
                    // speaks when its TTS preference is on. The boolean passed to formatDuration
                    // is true when that timer's length is 60 or more.
                    if (preferences1.isWorkoutAssistanceTimerSet() && timerNumber < 2) {
                        TtsManager.instance.speak(service.service.getApplicationContext(),
                                TtsManager.formatDuration(service.service.getApplicationContext(), Math.round((BundleFactory.currentTimeMillis() - preferences1.getLastWorkoutStart()) / 1000), preferences1.getWorkoutAssistanceTimer() >= 60), false);

                    } else if (preferences1.isWorkoutAssistanceTimer2TTS() && timerNumber == 2) {
                        TtsManager.instance.speak(service.service.getApplicationContext(),
                                TtsManager.formatDuration(service.service.getApplicationContext(), Math.round((BundleFactory.currentTimeMillis() - preferences1.getLastWorkoutStart()) / 1000), preferences1.getWorkoutAssistanceTimerSecond() >= 60), false);
                    }
                    // With a second timer set, the number alternates, 1 becoming 2 and 2 becoming
                    // 1. Without one it stays, so the same timer is scheduled again.
                    if (preferences1.isWorkoutAssistanceTimerSecondSet()) {
                        timerNumber++;
                        if (timerNumber > 2)
                            timerNumber = 1;
                    }
                }
                // The next timer is scheduled even when the preferences instance is null.
                service.service.scheduleWorkoutTimer(timerNumber, false);
                return;
            case 20:
                // Action 20 sends a request with an initial delay of 200 and a duration of 400
                // unless the extras say otherwise.
                int delay = intent.getIntExtra("initialDelay", 200);
                int duration = intent.getIntExtra("duration", 400);
                service.service.bleManager.sendRequest(delay, duration);
                return;
            case 10:
                // Action 10 queues a test counter text only for a positive number and an existing
                // manager.
                int count = intent.getIntExtra("number", 0);
                if (count > 0 && service.service.bleManager != null) {
                    service.service.bleManager.runQueue(CounterTextBuilder.build(service.service.bleManager, service.service.getString(R.string.test_notify_button), count));
                }
                return;
            case 13:
                String message = intent.getStringExtra("text");
                UserPreferences up1 = UserPreferences.getInstance(service.service.getApplicationContext());
                // Action 13 uses the default test text when the text extra is empty. Otherwise the
                // text is prepared with a flag that is true only when both device feature checks
                // return false.
                String finalMessage = TextUtils.isEmpty(message) ? service.service.getString(R.string.test_band_display) : TextCommand.prepareTextSimple(service.service.getApplicationContext(), message, !up1.isBipFiveVariantBand() && !up1.isAnyBandFeatureSupportedAlt());
                service.service.sendNotification(service.service.getString(R.string.test_band_display), finalMessage, true);
                return;
            case 11:
                // Action 11 queues test packets only for a positive number of seconds and an
                // existing manager.
                int seconds = intent.getIntExtra("seconds", 0);
                if (seconds > 0 && service.service.bleManager != null) {
                    service.service.bleManager.runQueue(BandPacket.buildPackets(service.service.bleManager, service.service.getString(R.string.test_notify_button), seconds));
                }
                return;
            case 15:
                // Action 15 starts a measurement and does nothing while the connection is alive.
                if (service.service.bleManager != null && service.service.bleManager.isConnectionAlive()) {
                    return;
                }
                UserPreferences up2 = UserPreferences.getInstance(service.service.getApplicationContext());
                // When the preference allows it, the adapter is off and the guard status differs
                // from the value compared here, Bluetooth is switched on. The thread then waits 60
                // s for it to come up; an interrupt restores the interrupt flag and abandons the
                // command.
                if (up2 != null && up2.isTurnOnBluetoothAutomatically() && !BleScanManager.isBluetoothEnabled() &&
                        PackageGuard.getInstance().getStatus(service.service.getApplicationContext(), false) != PackageGuard.byteAt(52)) {
                    BleScanManager.enableBluetoothIfAllowed(service.service.getApplicationContext());
                    try {
                        Thread.sleep(60000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                boolean testMode = false;
                boolean fromNotification = false;
                boolean ignoreMode = false;
                boolean optimizeMode = false;
                // Each flag is read only when extras exist; a missing or false extra leaves it
                // false.
                if (intent.getExtras() != null && intent.getExtras().getBoolean("testMode"))
                    testMode = true;
                if (intent.getExtras() != null && intent.getExtras().getBoolean("ignoreMode"))
                    ignoreMode = true;
                if (intent.getExtras() != null && intent.getExtras().getBoolean("optimizeMode"))
                    optimizeMode = true;
                if (intent.getExtras() != null && intent.getExtras().getBoolean("fromNotification", false))
                    fromNotification = true;
                // A request from a notification whose guard status is not the default code only
                // posts a background task to the main looper and broadcasts the message; no
                // measurement starts.
                if (fromNotification && PackageGuard.getInstance().getStatus(service.service.getApplicationContext(), false) != PackageGuard.getDefaultCode()) {
                    new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 11));
                    service.service.sendBroadcastUpdate(AppStrings.proOnlyMessage, false);
                } else {
                    if (service.service.bleManager != null) {
                        // The second argument is true when any of the test, notification or ignore
                        // flags is set.
                        service.service.bleManager.protocolHandler.startSync(testMode, testMode || fromNotification || ignoreMode, 0, optimizeMode);
                        if (fromNotification) {
                            service.service.sendBroadcastUpdate(service.service.getString(R.string.heart_monitor_measuring), true);
                        }
                    }
                    // Alarms are updated unless the test or optimize flag is set, even when there
                    // is no manager.
                    if (!testMode && !optimizeMode) {
                        service.service.updateAlarms(false);
                    }
                }
                return;
            case 18:
                // Action 18 disables the timer, clears its next time and cancels its alarm. The
                // alarm is cancelled through the same timerPendingIntent builder that action 17
                // uses to set it.
                int timerType = intent.getIntExtra("timerID", 0);
                Timer2 timer = Timer2.forType(timerType, service.service.getApplicationContext());
                timer.setDisabled(true);
                timer.setNextTime(0);
                AlarmManager am = (AlarmManager) service.service.getSystemService(Context.ALARM_SERVICE);
                am.cancel(BaseService.timerPendingIntent(timerType, service.service.getApplicationContext()));
                return;
            case 17:
                // Action 17 first applies and broadcasts the saved state when asked. It then reads
                // the timer again and arms an exact alarm at its next time unless the timer is
                // disabled.
                boolean saveTimer = intent.getBooleanExtra("saveTimer", false);
                int timerType1 = intent.getIntExtra("timerID", 0);
                if (saveTimer) {
                    Intent saveIntent = AppUtils2.createIntent(AppStrings.serviceUpdateAction);
                    saveIntent.putExtra("type", "772c4923-1234-48a3-8d59-0330163da0ec");
                    saveIntent.putExtra("timerID", timerType1);
                    saveIntent.putExtra("disabled", intent.getBooleanExtra("disabled", true));
                    // nextTime defaults to 0 and disabled defaults to true, so a save without
                    // those extras broadcasts a disabled timer.
                    saveIntent.putExtra("nextTime", intent.getLongExtra("nextTime", 0));
                    Timer2 temp = Timer2.forType(timerType1, service.service.getApplicationContext());
                    temp.setDisabled(intent.getBooleanExtra("disabled", true));
                    temp.setNextTime(intent.getLongExtra("nextTime", 0));
                    service.service.broadcastIntent(saveIntent);
                }
                Timer2 timer1 = Timer2.forType(timerType1, service.service.getApplicationContext());
                if (!timer1.isDisabled()) {
                    AppUtils2.setExactAlarm(service.service.getApplicationContext(), timer1.getNextTime(), BaseService.timerPendingIntent(timerType1, service.service.getApplicationContext()), false);
                }
                return;
            case 3:
                // Action 3 fires a timer only when it exists and has a non-zero next time. Timer
                // type 99 also switches off transliteration before the notification is sent.
                int timerType2 = intent.getIntExtra("timerID", 0);
                Timer2 timer3 = Timer2.forType(timerType2, service.service.getApplicationContext());
                if (timer3 != null && timer3.getNextTime() != 0) {
                    if (timerType2 == 99) {
                        timer3.enableIgnoreTransliteration();
                    }
                    NotificationCommandBuilder.instance.processNotification(service.service.bleManager, timer3, false, false);
                    // After firing, the timer is disabled and cleared, so the broadcast that
                    // follows always carries disabled and a nextTime of 0.
                    timer3.setDisabled(true);
                    timer3.setNextTime(0);
                    Intent doneIntent = AppUtils2.createIntent(AppStrings.serviceUpdateAction);
                    doneIntent.putExtra("type", "772c4923-1234-48a3-8d59-0330163da0ec");
                    doneIntent.putExtra("timerID", timerType2);
                    doneIntent.putExtra("disabled", true);
                    doneIntent.putExtra("nextTime", timer3.getNextTime());
                    service.service.broadcastIntent(doneIntent);
                }
                return;
            case 22:
                // Action 22 records the current time under a preference key chosen by the type
                // extra. The integer flag equal to 1 selects the first key set, and any other
                // value selects the second. An unknown or null type records nothing.
                String url = intent.getStringExtra("type");
                if (intent.getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", 0) == 1) {
                    if (url != null) {
                        switch (url) {
                            case "e495f2e8-05b9-470b-9478-767bf3592d05":
                                SharedPreferences sharedPreferencesSteps = service.service.getApplicationContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
                                long now = BundleFactory.currentTimeMillis();
                                // For this type the stored time only moves forward. With stored
                                // 500 and now 400, 500 is kept.
                                long lastFitWrite = sharedPreferencesSteps.getLong("6a4a9108-a03d-4ee7-8f42-b914e5c34e64", 0);
                                SharedPreferences.Editor ed = sharedPreferencesSteps.edit();
                                ed.putLong("6a4a9108-a03d-4ee7-8f42-b914e5c34e64", Math.max(lastFitWrite, now));
                                ed.apply();
                                break;
                            case "e5fcd349-8410-49ab-a1ac-e44dbb589ea3":
                                ColorMath.saveTimestamp(service.service.getApplicationContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE), "d6be29d9-adbf-4d02-97b6-dd59c25a9b7e", BundleFactory.currentTimeMillis());
                                break;
                            case "bd41f495-3240-4faf-86f6-f05ee77b4a71":
                                ColorMath.saveTimestamp(service.service.getApplicationContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE), "5dbe2f34-ef6a-4008-b794-303f14e3c1d9", BundleFactory.currentTimeMillis());
                                break;
                            case "09e3447b-f8c1-49e7-81fd-0352f2245520":
                                ColorMath.saveTimestamp(service.service.getApplicationContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE), "58202206-a640-4eaf-a7b4-1120e62550ba", BundleFactory.currentTimeMillis());
                                break;
                            case "0945484c-d7f0-44f6-9c67-6366af594f65":
                                ColorMath.saveTimestamp(service.service.getApplicationContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE), "1fe2aa01-4c24-4461-b003-7772ed7ba60a", BundleFactory.currentTimeMillis());
                                break;
                        }
                    }
                } else if (url != null) {
                    switch (url) {
                        case "e495f2e8-05b9-470b-9478-767bf3592d05":
                            PrefsHelper.setLastGoogleSyncSteps(service.service.getApplicationContext(), new Date().getTime());
                            break;
                        case "e5fcd349-8410-49ab-a1ac-e44dbb589ea3":
                            ColorMath.saveTimestamp(service.service.getApplicationContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE), "lastGoogleSyncSleep", BundleFactory.currentTimeMillis());
                            break;
                        case "bd41f495-3240-4faf-86f6-f05ee77b4a71":
                            ColorMath.saveTimestamp(service.service.getApplicationContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE), "lastGoogleSyncHeart", BundleFactory.currentTimeMillis());
                            break;
                        case "09e3447b-f8c1-49e7-81fd-0352f2245520":
                            ColorMath.saveTimestamp(service.service.getApplicationContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE), "lastGoogleSyncWeight", BundleFactory.currentTimeMillis());
                            break;
                        // This type has a case only in the second key set, so with the flag at 1
                        // it records nothing.
                        case "5024ea3d-3829-4449-ab53-2d976e5dfdce":
                            ColorMath.saveTimestamp(service.service.getApplicationContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE), "lastGoogleImportWeight", BundleFactory.currentTimeMillis());
                            break;
                        case "0945484c-d7f0-44f6-9c67-6366af594f65":
                            ColorMath.saveTimestamp(service.service.getApplicationContext().getSharedPreferences("mibandservice", Context.MODE_PRIVATE), "lastGoogleSyncSpo2", BundleFactory.currentTimeMillis());
                            break;
                    }
                }
                return;
            case 2:
                // Action 2 handles an alarm number, where -1 means the extra is missing and
                // nothing happens.
                int num = intent.getIntExtra("num", -1);
                if (num != -1) {
                    // The manager is created if needed before it is dereferenced below.
                    service.service.ensureBleManager();
                    Context context = service.service.getApplicationContext();
                    // A follow-up is scheduled 120000 ms (2 min) ahead before the connection state
                    // is checked, so it is set whatever the outcome.
                    SmartAlarmScheduler.scheduleAt(System.currentTimeMillis() + 120000, num, context);
                    if (service.service.bleManager.enabled && BleScanManager.isBluetoothEnabled()) {
                        service.service.bleManager.pendingNumber = num;
                        service.service.bleManager.markRead(false);
                        // enabled was already true at the outer check, so the reconnect branch
                        // runs only if that flag changes in between.
                        if (service.service.bleManager.enabled) {
                            service.service.bleManager.performSync(true, true, false);
                        } else {
                            service.service.bleManager.requestReconnect();
                        }
                    } else {
                        // With Bluetooth off, it is switched on and the thread waits 2 s, and no
                        // sync follows. With Bluetooth on but the manager not enabled, a plain
                        // sync is started instead.
                        if (!BleScanManager.isBluetoothEnabled()) {
                            BleScanManager.enableBluetoothIfAllowed(service.service.getApplicationContext());
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                            }
                        } else {
                            service.service.bleManager.markRead(false);
                            service.service.bleManager.startSync(false);
                        }
                    }
                }
                return;
            case 16:
                // Action 16 ends a power nap. When the intent action matches and a manager exists,
                // a one-shot smart alarm is set with a 15 minute window. For a 20 minute nap it
                // falls at now plus 1,200,000 ms.
                if (intent.getAction().equals(
                        "e60efbbd-90c9-4595-b941-7f022f66a8d3") && service.service.bleManager != null) {
                    BLEManager napManager = service.service.bleManager;
                    SmartAlarm napAlarm = new SmartAlarm(2);
                    napAlarm.setRepeatDays(0);
                    napAlarm.setEnabled(true);
                    napAlarm.setSmartAlarmMinutes(15);
                    napAlarm.setTimeMillis(System.currentTimeMillis() + UserPreferences.getInstance(napManager.context).getPowerNapMinutes() * 60000);
                    napAlarm.setRepeating(false);
                    napManager.scheduleAlarm(napAlarm, false);
                }
                ((AlarmManager) service.service.getSystemService(Context.ALARM_SERVICE)).cancel(service.service.powerNapFinishPendingIntent());
                UserPreferences napPrefs = UserPreferences.getInstance(service.service.getApplicationContext());
                // A nap started within the last 1800000 ms (30 min) is saved with its real length
                // in whole minutes, and only above 4 minutes. A start 12.5 minutes ago saves 12,
                // and one 3 minutes ago saves nothing.
                if (napPrefs.getLastPowerNapStart() > System.currentTimeMillis() - 1800000L) {
                    int napMinutes = (int) ((BundleFactory.currentTimeMillis() - napPrefs.getLastPowerNapStart()) / 60000L);
                    if (napMinutes > 4) {
                        SleepRecorder.getInstance().saveNap(napPrefs.getLastPowerNapStart(), napMinutes, service.service.getApplicationContext());
                    }
                } else {
                    // Otherwise the configured nap length is saved as a nap ending now.
                    long napStart = BundleFactory.currentTimeMillis() - UserPreferences.getInstance(service.service.getApplicationContext()).getPowerNapMinutes() * 60000;
                    int napDuration = UserPreferences.getInstance(service.service.getApplicationContext()).getPowerNapMinutes();
                    SleepRecorder.getInstance().saveNap(napStart, napDuration, service.service.getApplicationContext());
                }
                // The nap state is cleared before the broadcast, so the broadcast carries powerNap
                // false and the resulting mode.
                napPrefs.setPowerNap(false);
                napPrefs.setLastPowerNapStart(0L);
                // The switch mode that the nap set goes back to 0, unless the nap left it alone.
                if (!napPrefs.isPowerNapSilenceModeDisable()) {
                    napPrefs.setMode(0);
                }
                Intent napIntent = AppUtils2.createIntent(AppStrings.serviceUpdateAction);
                napIntent.putExtra("type", "cd20329b-c0ac-44ad-927d-e8375bf8c77b");
                napIntent.putExtra("powerNap", napPrefs.isPowerNap());
                napIntent.putExtra("mode", napPrefs.getMode());
                service.service.broadcastIntent(napIntent);
                AppUtils2.trackEvent(service.service.getApplicationContext(), "6ac89796-deec-4c45-8cce-0bdbc55e86fe");
                AppUtils2.trackEvent(service.service.getApplicationContext(), "282c7d6c-bde4-4811-b849-81f41c14cff2");
                service.service.notifyPowerNapEnded();
                // The extra event is tracked only when the license check returns the status
                // compared here.
                if (new LicenseStatus().check(service.service.getApplicationContext()) == LicenseStatus.statusCode(102)) {
                    AppUtils2.trackEvent(service.service.getApplicationContext(), new EventKey(4).toString());
                }
                return;
            case 12:
                // Action 12 flushes the queued call entries for the package only when the
                // customized-notification preference is on and the manager has a call manager.
                if (!UserPreferences.getInstance(service.service.getApplicationContext()).isNotificationCustomizedEverest()) {
                    return;
                }
                String callName = intent.getStringExtra("packageName");
                if (service.service.bleManager != null && service.service.bleManager.hasCallManager()) {
                    service.service.bleManager.getCallManager().flushQueue(callName);
                }
                return;
            default:
                // The default branch is the heart-rate follow-up. It needs a positive checkAt, a
                // manager, Bluetooth on, the monitor enabled and an interval above 120.
                long checkAt = intent.getLongExtra("checkAt", 0);
                int level = intent.getIntExtra("level", 0);
                if (checkAt > 0 && service.service.bleManager != null) {
                    BLEManager hrManager = service.service.bleManager;
                    if (BleScanManager.isBluetoothEnabled()) {
                        UserPreferences hrPrefs = UserPreferences.getInstance(hrManager.context);
                        if (hrPrefs != null && hrPrefs.isHeartMonitorEnabled() && hrPrefs.getHeartMonitorInterval() > 120) {
                            // At level 0, a missing last reading or one more than 50000 ms older
                            // than checkAt starts a new measurement at level 1 and returns. A
                            // fresh reading at level 0 does nothing.
                            if (level == 0) {
                                HeartMonitorData lastData = hrManager.heartData;
                                // no recent measurement: retry once
                                if (lastData == null || checkAt - lastData.getTimestamp() > 50000L) {
                                    level++;
                                    hrManager.protocolHandler.startSync(false, false, level, true);
                                    return;
                                }
                            }
                            // Any level above 0 saves a placeholder reading of 0 at the current
                            // time, flagged with the workout session state. This marks a check
                            // that got no result.
                            if (level > 0) {
                                HeartMonitorData emptyData = new HeartMonitorData(System.currentTimeMillis(), 0);
                                emptyData.setIsWorkout(hrPrefs.isWorkoutSession());
                                hrManager.dataCache.saveRecord(emptyData);
                            }
                        }
                    }
                }
                return;
        }
    }
}
