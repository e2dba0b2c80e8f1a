/*
 * Takes ActivityPlan tasks from an unbounded queue on one worker thread, writes each task's steps
 * to the band over BLE, and then decides whether the task is kept, retried or reminded later.
 * Producers call enqueue, which filters tasks through isTaskAllowed and wakes any resend wait on
 * ackLatch. run() takes each task, drops duplicates and blocked modes, prepares it, walks its
 * items and finally stores it as activeTask, with deep copies in previousTask and repeatTask.
 * Cancellation rests on the generation counter together with the BLE session version:
 * cancelCurrent, startNewTask, promoteCurrent and stop bump the counter, so isCancelled ends the
 * step loop of the running task. Reminders are AlarmManager broadcasts to RemindReceiver, set by
 * scheduleRemind and cleared by cancelAlarms, and the restricted and fallbackMode flags choose
 * which prepare, send and retry paths apply.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.PowerManager;

import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.CallNotification;
import com.mc.miband1.model.CustomNotification;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.RemindReceiver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class NotificationQueueRunner implements Runnable {

    /**
     * Source of the context, connection state, characteristics and writes; every send in this
     * class goes through it.
     */
    public final BLEManager bleManager;
    /**
     * Raw queue of ActivityPlan objects. enqueue adds to it, run blocks on take, finishActiveTask
     * only requeues while it is empty, and stop clears it.
     */
    public final LinkedBlockingQueue taskQueue;
    /**
     * Runs on the context's main looper; it holds the delayed TaskRunnable11 posted after workout
     * tasks, and stop removes everything posted to it.
     */
    public final Handler handler;

    /**
     * Set when run starts and cleared when it returns, so stop can interrupt a worker blocked in
     * take.
     */
    public volatile Thread workerThread;
    /**
     * A fresh latch is published for each round of the packet resend loop in run; enqueue,
     * promoteCurrent and stop count it down so the 1 s or 4 s await returns at once.
     */
    public volatile CountDownLatch ackLatch;
    /**
     * Non-zero while a task is being sent; the packet resend loop in run keeps going only while it
     * is above 0, so zeroing it from another thread ends that loop.
     */
    public volatile long lastSendTime;
    /**
     * Bumped by every cancel path; run reads it right after taking a task, and isCancelled
     * compares against that value.
     */
    public final AtomicLong generation = new AtomicLong();

    /**
     * Deep copy of the last task made active, with createdAt reset to the moment of copying.
     */
    public volatile ActivityPlan previousTask = null;

    /**
     * Deep copy that processRepeat requeues; run clears it after a send in a valid session and
     * sets it again only when that send failed.
     */
    public volatile ActivityPlan repeatTask = null;
    /**
     * The task last sent or held for later; run and enqueue compare its account name and createdAt
     * to catch repeats, and finishActiveTask works on it.
     */
    public volatile ActivityPlan activeTask = null;
    /**
     * The task the worker took from the queue and is working on; cancelCurrent and startNewTask
     * read it, and run clears it when the task ends.
     */
    public volatile ActivityPlan pendingTask = null;

    /**
     * True when the second firmware version is set and a band version 3 or 4 flag is on; it
     * selects the restricted prepare, send and retry paths.
     */
    public volatile boolean restricted = false;
    /**
     * Set only by enableFallback, and cleared whenever restricted is worked out as true.
     */
    public volatile boolean fallbackMode = false;
    /**
     * Once set by stop it is never cleared in this class, so enqueue drops every task and run
     * leaves its loop.
     */
    public volatile boolean stopped = false;
    public long idleSince;
    /** When the band manager last re-sent the active task by hand; it allows one per 10 s. */
    public volatile long lastManualSync;

    public NotificationQueueRunner(BLEManager manager) {
        this.bleManager = manager;
        this.taskQueue = new LinkedBlockingQueue(); // bez limitu
        // Worker steps run off the main thread, so delayed callbacks are routed to the main looper
        // through this handler.
        this.handler = new Handler(manager.context.getMainLooper());
        // Example: a second firmware version of "0" gives false whatever the version flags say;
        // any other value with the version 3 or 4 flag set gives true.
        restricted = !UserPreferences.getInstance(manager.context).getFirmwareVersion2().equals("0") && (UserPreferences.getInstance(manager.context).isMiBandVersion3() || UserPreferences.getInstance(manager.context).isMiBandVersion4());
        // Keeps the two modes from both being true, just as enableFallback clears restricted in
        // the other direction.
        if (restricted) {
            fallbackMode = false;
        }
    }

    /**
     * The band's protocol was rebuilt (BLEManager.rebuildProtocol): the restricted mode is worked
     * out again from the settings, as the constructor does.
     */
    public final void reload() {
        UserPreferences preferences = UserPreferences.getInstance(bleManager.context);
        restricted = !preferences.getFirmwareVersion2().equals("0") && (preferences.isMiBandVersion3() || preferences.isMiBandVersion4());
        // A true result clears fallbackMode; a false result leaves fallbackMode as it was, so a
        // runner in fallback stays there.
        if (restricted) {
            fallbackMode = false;
        }
    }

    // Sprawdza, czy zadanie może zostać wysłane w bieżącym trybie telefonu i ustawieniach użytkownika
    public static boolean isTaskAllowed(Context context, ActivityPlan activityPlan) {
        // Returns true when the task may go to the band. A per-package settings flag is tested
        // first and, when it equals one configured offset value, lets everything through; then
        // null input or an ignored app is let through; then a chain of ringer, do-not-disturb,
        // importance, sleeping time, heart and workout checks each reject.
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        String packageName = null;
        if (activityPlan != null) {
            NotificationRule planAccount = activityPlan.account;
            if (planAccount != null) {
                packageName = planAccount.getPackageNameSafe();
            }
        }
        // The package name stays null when the plan or its account is null and is passed on that
        // way; a match here skips every filter below.
        if (SettingsResolver.getInstance().evaluateFlag(context, packageName) == SettingsResolver.getOffsetAt(122)) {
            return true;
        }
        NotificationRule account;
        // Null preferences, plan or account, or an app the account marks as ignored, all allow the
        // task; the assignment inside the condition sets account for the checks that follow.
        if (userPreferences == null || activityPlan == null || (account = activityPlan.account) == null || account.isIgnoredApp(context)) {
            return true;
        }
        // Ringer mode 2, 1 and 0 are rejected only when the matching ignore setting is on, as the
        // ring, vibrate and silence log texts name them.
        if (userPreferences.isIgnoreRingMode() && AppUtils2.getRingerMode(context) == 2) {
            // The shared BaseService timestamp allows one log line per 20000 ms across all
            // rejection reasons; example: two rejections 5 s apart log only the first, yet both
            // tasks are rejected through the final return false.
            if (System.currentTimeMillis() - BaseService.lastIgnoredTaskLog > 20000) {
                AppUtils2.writeLog(context, 0, "Ignored task - Ring mode");
                BaseService.lastIgnoredTaskLog = System.currentTimeMillis();
            }
        } else if (userPreferences.isIgnoreVibrateMode() && AppUtils2.getRingerMode(context) == 1) {
            if (System.currentTimeMillis() - BaseService.lastIgnoredTaskLog > 20000) {
                AppUtils2.writeLog(context, 0, "Ignored task - Vibrate mode");
                BaseService.lastIgnoredTaskLog = System.currentTimeMillis();
            }

        } else if (userPreferences.isIgnoreSilenceMode() && AppUtils2.getRingerMode(context) == 0) {
            if (System.currentTimeMillis() - BaseService.lastIgnoredTaskLog > 20000) {
                AppUtils2.writeLog(context, 0, "Ignored task - Silence mode");
                BaseService.lastIgnoredTaskLog = System.currentTimeMillis();
            }
        } else if (!account.isIgnoreDnd() && userPreferences.isZenModeEnabled() && userPreferences.getZenMode() != 0 && AppUtils2.getInterruptionFilter(context) >= userPreferences.getZenMode()) {
            if (System.currentTimeMillis() - BaseService.lastIgnoredTaskLog > 20000) {
                AppUtils2.writeLog(context, 0, "Ignored task - Do not disturb mode");
                BaseService.lastIgnoredTaskLog = System.currentTimeMillis();
            }
        } else if (NotificationService50.instance != null && account.getFilterNotificationImportance().isEmpty() && !userPreferences.getFilterNotificationsImportance().isEmpty() && account.getStatusBarNotification() != null && !userPreferences.getFilterNotificationsImportance().contains(NotificationService50.instance.getImportance(account.getStatusBarNotification()))) {
            if (System.currentTimeMillis() - BaseService.lastIgnoredTaskLog > 20000) {
                AppUtils2.writeLog(context, 0, "Ignored task - Notification importance");
                BaseService.lastIgnoredTaskLog = System.currentTimeMillis();
            }
        } else {
            // One timestamp from BundleFactory.now serves both sleeping time checks, the weekend
            // check being tried first.
            long time = BundleFactory.now();
            // Rules set to ignore sleeping time (calls, alarms) are exempt from both sleeping time checks.
            if (!account.isIgnoreSleepingTime() && userPreferences.isSleepingTimeWeekend() && userPreferences.isInWeekendSleepingTime(time, true)) {
                if (System.currentTimeMillis() - BaseService.lastIgnoredTaskLog > 20000L) {
                    AppUtils2.writeLog(context, 0, "Ignored task - Sleeping time weekend");
                    BaseService.lastIgnoredTaskLog = System.currentTimeMillis();
                }
            } else if (!account.isIgnoreSleepingTime() && userPreferences.getSleepingTime() && userPreferences.isInSleepingTime(time, false)) {
                if (System.currentTimeMillis() - BaseService.lastIgnoredTaskLog > 20000L) {
                    AppUtils2.writeLog(context, 0, "Ignored task - Sleeping time");
                    BaseService.lastIgnoredTaskLog = System.currentTimeMillis();
                }
            } else if (userPreferences.isHeartIgnoreNotifications() && userPreferences.isHeartMonitorEnabled() && (userPreferences.getHeartMonitorInterval() == 1 || (userPreferences.getHeartLastMeasureStart() > 0 && BundleFactory.now() - userPreferences.getHeartLastMeasureStart() < 25000))) {
                if (System.currentTimeMillis() - BaseService.lastIgnoredTaskLog > 20000) {
                    AppUtils2.writeLog(context, 0, "Ignored task - Running heart measure");
                    BaseService.lastIgnoredTaskLog = System.currentTimeMillis();
                }
            } else if (!userPreferences.isWorkoutSession() || !userPreferences.getWorkoutIgnoreNotifications() || account.isSystemNotification() || account.isIgnoreDnd()) {
                if (!userPreferences.isButtonMusicIgnoreNotificationsDisable()) {
                    QuickReplyNotifier quickReplyNotifier = QuickReplyNotifier.getInstance();
                    // A music player event under 5000 ms ago still rejects the task; this log
                    // skips the 20 s limit but does update the shared timestamp.
                    if (System.currentTimeMillis() - quickReplyNotifier.lastEventTime < 5000L) {
                        AppUtils2.writeLog(context, 0, "Ignored task - Music player opened");
                        BaseService.lastIgnoredTaskLog = System.currentTimeMillis();
                        return false;
                    }
                }
                return true;
            } else if (System.currentTimeMillis() - BaseService.lastIgnoredTaskLog > 20000L) {
                AppUtils2.writeLog(context, 0, "Ignored task - Workout session");
                BaseService.lastIgnoredTaskLog = System.currentTimeMillis();
            }
        }
        return false;
    }

    /**
     * Checks isHeld first, so a lock whose timed acquire has already run out is not released a
     * second time; run calls it on every way out of a task.
     */
    public static void releaseLock(PowerManager.WakeLock wakeLock) {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Broadcast to RemindReceiver with type 1, action "latency" and request code 1; remindIntent
     * uses code 0, type 59 and another action, so the two PendingIntents never match each other.
     */
    public static PendingIntent latencyIntent(Context context) {
        Intent intent = AppUtils2.createIntent(context, RemindReceiver.class);
        intent.putExtra("type", 1);
        intent.setAction("latency");
        return PendingIntent.getBroadcast(context, 1, intent, AppUtils2.getPendingIntentFlags());
    }

    /**
     * Rebuilding it with the same request code, action and flags yields a PendingIntent that
     * matches the scheduled one, which is what AlarmManager.cancel needs.
     */
    public static PendingIntent remindIntent(Context context) {
        Intent intent = AppUtils2.createIntent(context, RemindReceiver.class);
        intent.putExtra("type", 59);
        intent.setAction("remind");
        return PendingIntent.getBroadcast(context, 0, intent, AppUtils2.getPendingIntentFlags());
    }

    // Metoda wstawiająca zadanie do kolejki
    public final void enqueue(ActivityPlan task, boolean bandNotifyEnabled) {
        // After stop, new tasks are dropped without notice.
        if (stopped) return;

        // With bandNotifyEnabled the isTaskAllowed filter is skipped; the test against activeTask
        // (same account name, not a call, at most 1000 ms old, not done) only decides this early
        // reset, and lastSendTime is zeroed again below for every accepted task.
        if (bandNotifyEnabled) {
            if (activeTask != null
                    && !task.getAccountName().equals("com.mc.miband.incomingCall")
                    && !task.getAccountName().equals("com.mc.miband.missedCall")
                    && activeTask.getAccountName().equals(task.getAccountName())
                    && BundleFactory.now() - activeTask.createdAt <= 1000
                    && !activeTask.done) {
            } else {
                lastSendTime = 0;
            }
        } else {
            // Without the flag a rejected task never reaches the queue; finishActiveTask and
            // processRepeat pass false, so requeued tasks go through the filter again.
            if (!isTaskAllowed(bleManager.context, task))
                return;
        }

        try {
            // Removes one trailing DelayStep so a task does not end with a wait; only one goes,
            // e.g. [A, Delay, Delay] becomes [A, Delay].
            if (task.items.size() > 0 && task.items.get(task.items.size() - 1) instanceof DelayStep) {
                task.items.remove(task.items.size() - 1);
            }
            // Zeroing lastSendTime and counting down the latch ends a running resend loop in run:
            // its condition needs lastSendTime above 0 and its await returns at once, so the
            // worker reaches this new task.
            lastSendTime=0;
            if (ackLatch != null) {
                try {
                    if (ackLatch.getCount() > 0)
                        ackLatch.countDown();
                } catch (Exception e) {
                }
            }
            // stopped is read again because stop may run between the first check and here; an
            // exception from the list edits is swallowed and the task is then not queued.
            if (!stopped)
                taskQueue.add(task);
        } catch (Exception e) {
        }
    }

    /**
     * Set by run for each item it handles and cleared when a task ends; cancel paths call release
     * on it while it is set.
     */
    public volatile Refreshable4 currentStep = null;

    // Anuluje bieżące zadanie i alarmy przypomnienia
    public final void cancelCurrent(boolean fromUser) {
        // Cancels only for a call-type task whose account is not the incoming-call one: the
        // pending task is checked first, and the active task only when fromUser is false. E.g. a
        // pending missed-call CallNotification is cancelled, while an incoming-call task is never
        // cancelled here.
        boolean calledPackage = false;
        if (
                pendingTask != null
                        && pendingTask.account != null
                        && pendingTask.account instanceof CallNotification
                        && !pendingTask.account.getPackageNameSafe().equals("com.mc.miband.incomingCall")
        ) {
            calledPackage = true;
        }
        if (!fromUser && !calledPackage) {
            calledPackage = activeTask != null
                    && activeTask.account != null
                    && activeTask.account instanceof CallNotification
                    && !activeTask.account.getPackageNameSafe().equals("com.mc.miband.incomingCall");
        }
        if (calledPackage) {
            // The generation bump makes isCancelled true for the running task; clearing the three
            // slots then leaves finishActiveTask and processRepeat nothing to act on, and fallback
            // mode also asks for a reconnect.
            generation.incrementAndGet();
            if (currentStep != null)
                currentStep.release();
            cancelAlarms();
            activeTask = null;
            pendingTask = null;
            repeatTask = null;
            if (fallbackMode) {
                bleManager.requestReconnect();
            }
        }
    }

    // Zastępuje krok DefaultUuidBytes stojący przed DelayStep i EndMarkerStep krokiem z StepFactory
    public final void fillPlaceholderSlot(ActivityPlan plan) {
        // Looks for DefaultUuidBytes, DelayStep, EndMarkerStep at a fixed offset and replaces only
        // the first of the three with StepFactory.createDefault. Screen-on accounts test offsets 2
        // and 3 and need 6 items; others test 0 and 1 and need 4. Example: [Y, DefaultUuidBytes,
        // Delay, EndMarker] gets index 1 replaced; a list with no match is left as it is.
        if (plan.account.isScreenOnRequired()) {
            if (plan.items.size() >= 6) {
                if (plan.items.get(2) instanceof DefaultUuidBytes
                        && plan.items.get(3) instanceof DelayStep
                        && plan.items.get(4) instanceof EndMarkerStep)
                    plan.items.set(2, StepFactory.createDefault(UserPreferences.getInstance(bleManager.context)));
                else if (plan.items.get(3) instanceof DefaultUuidBytes
                        && plan.items.get(4) instanceof DelayStep
                        && plan.items.get(5) instanceof EndMarkerStep)
                    plan.items.set(3, StepFactory.createDefault(UserPreferences.getInstance(bleManager.context)));
            }
        } else {
            if (plan.items.size() >= 4) {
                if (plan.items.get(0) instanceof DefaultUuidBytes
                        && plan.items.get(1) instanceof DelayStep
                        && plan.items.get(2) instanceof EndMarkerStep)
                    plan.items.set(0, StepFactory.createDefault(UserPreferences.getInstance(bleManager.context)));
                else if (plan.items.get(1) instanceof DefaultUuidBytes
                        && plan.items.get(2) instanceof DelayStep
                        && plan.items.get(3) instanceof EndMarkerStep)
                    plan.items.set(1, StepFactory.createDefault(UserPreferences.getInstance(bleManager.context)));
            }
        }
    }

    // Przygotowuje zadanie przed wysłaniem
    public final void prepareTask(ActivityPlan plan) {
        // In normal mode: with no device a reconnect thread starts; with either of two fixed user
        // IDs the band counts as ready; otherwise protocolHandler.isReady decides. Anything not
        // ready, the no-device case included, also calls requestReconnect.
        if (!restricted && !fallbackMode) {
            boolean bleConnected = false;
            if (bleManager.device == null) {
                bleManager.startReconnectThread(false);
            } else if (UserPreferences.getInstance(bleManager.context).getMiBandUserIDOrDefault(bleManager.context) == 1550050550 || UserPreferences.getInstance(bleManager.context).getMiBandUserIDOrDefault(bleManager.context) == 0) {
                bleConnected = true;
            } else {
                bleConnected = bleManager.protocolHandler.isReady();
            }

            if (!bleConnected) {
                bleManager.requestReconnect();
            }
            // A 200 ms DelayStep is given the context, the same call run uses to carry out a delay
            // step.
            DelayStep delayStep = new DelayStep(200);
            delayStep.attachContext(bleManager.context);
        }
        // Set before the mode work, so a task object that finishActiveTask requeues is not
        // prepared again when run takes it.
        plan.prepared = true;
        if (!restricted && !fallbackMode) {
            // CustomNotification accounts skip slot filling and throttling;
            // first-notification-time mode on a non-version-6 band fills the slot without the
            // throttleRead(true) call that other tasks get first.
            if (!(plan.account instanceof CustomNotification)) {
                UserPreferences userPreferences = UserPreferences.getInstance(bleManager.context);
                if (userPreferences != null && !userPreferences.isMiBandVersion6() && userPreferences.isModeFirstNotificationTime()) {
                    fillPlaceholderSlot(plan);
                    return;
                }
                bleManager.throttleRead(true);
                fillPlaceholderSlot(plan);
            }
        } else {
            // Restricted or fallback mode never fills the slot; silent-time accounts get
            // throttleRead(false) and a 200 ms delay, and first-notification-time mode throttles
            // and waits 2000 ms only when more than 5000 ms passed since lastCheckTime.
            if (plan.account.isAdditionalSilentTimeMode()) {
                bleManager.throttleRead(false);
                DelayStep delayStep2 = new DelayStep(200);
                delayStep2.attachContext(bleManager.context);
            }
            if (!(plan.account instanceof CustomNotification)) {
                UserPreferences userPreferences2 = UserPreferences.getInstance(bleManager.context);
                if (userPreferences2 != null && !userPreferences2.isMiBandVersion6()) {
                    if (userPreferences2.isModeFirstNotificationTime()) {
                        if (BundleFactory.now() - bleManager.lastCheckTime > 5000) {
                            bleManager.throttleRead(true);
                            DelayStep delayStep3 = new DelayStep(2000);
                            delayStep3.attachContext(bleManager.context);
                            return;
                        }
                    }
                }
            }
        }
    }

    // Sprawdza, czy zadanie zostało anulowane lub sesja BLE przestała być aktualna
    public final boolean isCancelled(long startGeneration, long startSession) {
        // True after stop, after any generation bump since the task began, or once the BLE session
        // changed; so each cancel path only has to bump the counter.
        return stopped || generation.get() != startGeneration || !bleManager.isSessionValid(startSession);
    }

    public final void promoteCurrent() {
        // Used when the BLE session went stale during a task: a valid pending task becomes active,
        // with fresh copies in previousTask (createdAt now) and repeatTask for processRepeat to
        // requeue; an invalid one changes neither slot, but the cancel steps below still run.
        ActivityPlan task = pendingTask;
        if (task != null && task.isAccountValid()) {
            activeTask = task;
            if (task.isAccountValid()) {
                ActivityPlan planCopy = task.deepCopy();
                if (planCopy != null) {
                    planCopy.createdAt = System.currentTimeMillis();
                    previousTask = planCopy;
                }
                ActivityPlan repeatCopy = task.deepCopy();
                if (repeatCopy != null) {
                    repeatTask = repeatCopy;
                }
            }
        }
        // The bump, the step release and the latch countdown end any send still running;
        // pendingTask is cleared last.
        generation.incrementAndGet();
        if (currentStep != null)
            currentStep.release();
        lastSendTime = 0;
        CountDownLatch latch = ackLatch;
        if (latch != null && latch.getCount() > 0) {
            latch.countDown();
        }
        pendingTask = null;
    }

    // Usuwa oczekujące alarmy przypomnienia
    public final void cancelAlarms() {
        // Cancels both the reminder and the latency alarm by rebuilding their PendingIntents;
        // without an AlarmManager nothing happens.
        Context context = bleManager.context;
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (manager != null) {
            PendingIntent intent = remindIntent(context);
            PendingIntent latencyIntent = latencyIntent(context);

            if (intent != null) {
                manager.cancel(intent);
            }
            if (latencyIntent != null) {
                manager.cancel(latencyIntent);
            }
        }
    }

    // Kończy bieżące zadanie i obsługuje logikę ponawiania
    public final void finishActiveTask() {
        // Three paths: a done or failed task is requeued as it stands; restricted or fallback mode
        // trims steps by remind mode; normal mode trims by vibrate and flash modes. A requeue in
        // any path happens only while the queue is empty, so waiting tasks go first, and
        // enqueue(false) runs isTaskAllowed again.
        ActivityPlan task = activeTask;
        if (task != null) {
            if (task.failed || task.done) {
                if (!taskQueue.isEmpty()) {
                    return;
                }
                enqueue(task, false);
            } else if (restricted || fallbackMode) {
                NotificationRule cfg = task.account;

                // Drops a leading LeadingStep once, so a repeat does not send it again.
                if (task.items.isEmpty() || !(task.items.get(0) instanceof LeadingStep)) {
                } else {
                    task.items.remove(0);
                }

                if (cfg.isFlagged()) {
                    List<Refreshable4> itemsToRemove = new ArrayList<Refreshable4>();
                    // Stays true only when no remaining item is a StepFactory; then a 300, 100, 1
                    // vibration is added so the stripped task still has something to send.
                    boolean hasOnlySingleItem = true;
                    for (Refreshable4 item : (List<Refreshable4>) task.items) {
                        if (item instanceof BlePacket ||
                                item instanceof TextCommand ||
                                item instanceof CounterTextBuilder) {
                            itemsToRemove.add(item);
                        }

                        if (item instanceof StepFactory) {
                            hasOnlySingleItem = false;
                        }
                    }

                    task.items.removeAll(itemsToRemove);
                    if (hasOnlySingleItem) {
                        task.items.add(StepFactory.createVibration(UserPreferences.getInstance(null), 300, 100, 1));
                    }
                }


                // Remind mode 2 counts callAlertRepeat down to no less than 0 and empties the
                // steps at 0; e.g. 3 becomes 2 and the steps stay, 1 becomes 0 and they go. Mode 0
                // empties them at once.
                if (cfg.getRemindMode() == 2) {
                    task.callAlertRepeat -= 1;
                    if (task.callAlertRepeat < 0) {
                        task.callAlertRepeat = 0;
                    }
                    if (task.callAlertRepeat == 0) {
                        task.items = new ArrayList<Refreshable4>();
                    }
                } else if (cfg.getRemindMode() == 0) {
                    task.items = new ArrayList<Refreshable4>();
                }

                // Only remind mode 2 leaves done false, so only that mode goes on repeating.
                if (cfg.getRemindMode() != 2) {
                    task.done = true;
                }
                // Requeued only when steps remain, one of them is a SchemeData that run would
                // write, and the queue is empty.
                if (task.items.size() == 0)
                    return;
                boolean hasSchemeData = false;
                for (Refreshable4 item : (List<Refreshable4>) task.items) {
                    if (item instanceof SchemeData) {
                        hasSchemeData = true;
                        break;
                    }
                }
                if (!hasSchemeData) {
                    return;
                }
                if (!taskQueue.isEmpty()) {
                    return;
                }
                enqueue(task, false);
            } else {
                NotificationRule account = task.account;

                // Normal mode drops a leading LeadingStep and, when the placeholder pattern sits
                // at index 0, puts a StepFactory default there as fillPlaceholderSlot does.
                if (task.items.size() > 0) {
                    if (task.items.get(0) instanceof LeadingStep) {
                        task.items.remove(0);
                    }
                    if (task.items.get(0) instanceof DefaultUuidBytes
                            && task.items.get(1) instanceof DelayStep
                            && task.items.get(2) instanceof EndMarkerStep) {
                        task.items.set(0, StepFactory.createDefault(UserPreferences.getInstance(null)));
                    }
                }

                boolean retryExhausted = false;
                // Vibrate mode 2 counts vibrateRepeat down to no less than 0; when it reaches 0,
                // or for modes 0 and 1, removeLinkedItems runs and its errors are ignored. E.g.
                // vibrateRepeat 2 becomes 1 and the steps stay.
                if (account.getVibrateMode() == 2) {
                    task.vibrateRepeat -= 1;
                    if (task.vibrateRepeat < 0)
                        task.vibrateRepeat = 0;
                    retryExhausted = task.vibrateRepeat == 0;
                }
                if (retryExhausted || account.getVibrateMode() == 0 || account.getVibrateMode() == 1) {
                    try {
                        task.removeLinkedItems();
                    } catch (Exception e) {
                    }
                }

                boolean ackExhausted = false;
                // Flash mode uses flashRepeat the same way; removal takes each VersionedInitData
                // with a directly following DelayStep and TrailingStep, e.g. [V, Delay, Trailing,
                // X] becomes [X].
                if (account.getFlashMode() == 2) {
                    task.flashRepeat -= 1;
                    if (task.flashRepeat < 0)
                        task.flashRepeat = 0;
                    ackExhausted = task.flashRepeat == 0;
                }
                if (ackExhausted || account.getFlashMode() == 0 || account.getFlashMode() == 1) {
                    List<Refreshable4> plansToRemove = new ArrayList<Refreshable4>();
                    for (int i = 0; i < task.items.size(); i++) {
                        Refreshable4 item = (Refreshable4) task.items.get(i);
                        if (item instanceof VersionedInitData) {
                            plansToRemove.add(item);
                            if (task.items.size() > i + 1 && task.items.get(i + 1) instanceof DelayStep) {
                                plansToRemove.add((Refreshable4) task.items.get(i + 1));
                            }
                            if (task.items.size() > i + 2 && task.items.get(i + 2) instanceof TrailingStep) {
                                plansToRemove.add((Refreshable4) task.items.get(i + 2));
                            }
                        }
                    }

                    task.items.removeAll(plansToRemove);
                }

                // done stays false while either mode is 2, so those counters govern further
                // repeats.
                if (account.getVibrateMode() != 2 && account.getFlashMode() != 2) {
                    task.done = true;
                }
                if (task.items.size() == 0)
                    return;
                boolean hasSchemeData = false;
                for (Refreshable4 item : (List<Refreshable4>) task.items) {
                    if (item instanceof SchemeData) {
                        hasSchemeData = true;
                        break;
                    }
                }
                if (!hasSchemeData) {
                    return;
                }
                if (!taskQueue.isEmpty()) {
                    return;
                }
                enqueue(task, false);
            }
        }
    }

    // Obsługuje logikę ponawiania cyklu zadania
    public final void processRepeat() {
        // Marks the copy as repeated and requeues it through the filter, then clears alarms when
        // the interval is 0 or less or remind mode 0 applies under restricted or fallback, else
        // sets the next reminder; clearing repeatTask allows one requeue per copy.
        if (repeatTask != null) {
            repeatTask.repeated = true;
            enqueue(repeatTask, false);
            if ((restricted && repeatTask.account.getRemindMode() == 0)
                    || (fallbackMode && repeatTask.account.getRemindMode() == 0)
                    || repeatTask.account.getRemindInterval() <= 0) {
                cancelAlarms();
            } else {
                scheduleRemind(repeatTask.account.getRemindInterval());
            }
            repeatTask = null;
        }
    }

    // Przerywa bieżące zadanie i przekazuje je do obsługi w osobnym wątku
    public final void startNewTask(NotificationRule account, boolean fromUser, boolean fromAlarm) {
        // Interrupts when there is no account, no active task, no active account, a call account,
        // or the same package as the active task; a different package interrupts only when
        // fromUser. A null account with an incoming-call task pending does not interrupt, and an
        // exception here keeps the value reached so far.
        boolean calledPackage = true;
        ActivityPlan task = pendingTask;
        try {
            if ((account == null)
                    || (activeTask == null)
                    || (activeTask.account == null)
                    || (account instanceof CallNotification)
                    || (activeTask.getAccountName().equals(account.getPackageNameSafe()))
            ) {
                calledPackage = true;
            } else {
                calledPackage = false;
            }
            if (calledPackage) {
                calledPackage = true;
                if (account == null) {
                    if (task != null) {
                        NotificationRule taskAccount = task.account;
                        if (taskAccount != null && taskAccount.getPackageNameSafe().equals("com.mc.miband.incomingCall")) {
                            calledPackage = false;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // An alarm within 2000 ms of the pending task's timestamp leaves that task running unless
        // fromUser.
        if (fromAlarm && (task != null) && System.currentTimeMillis() - task.timestamp < 2000) {
            calledPackage = false;
        }
        if (calledPackage || fromUser) {
            // Same cancel steps as cancelCurrent plus lastSendTime zeroed; the interrupted pending
            // task goes to TaskRunnable9 on a new thread so this caller does not wait.
            generation.incrementAndGet();
            if (currentStep != null)
                currentStep.release();
            cancelAlarms();
            ActivityPlan interruptedTask = pendingTask;
            activeTask = null;
            pendingTask = null;
            repeatTask = null;
            lastSendTime = 0;
            new Thread(new TaskRunnable9(this, interruptedTask, false, 5)).start();
        }
    }

    // Planuje alarm przypomnienia o ponowieniu
    public final void scheduleRemind(int delayInMinutes) {
        // 0 means no reminder. The due time is now plus delayInMinutes times 1000 ms; e.g. 5 gives
        // an alarm 5000 ms ahead and, on a non-version-6 band outside first-notification-time
        // mode, a latency alarm 1000 ms ahead, while 4 gives a latency offset of 0, so none is
        // set.
        Context context = bleManager.context;
        if (delayInMinutes == 0) {
            return;
        }
        long durationMillis = System.currentTimeMillis() + delayInMinutes * 1000;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences != null && !userPreferences.isMiBandVersion6() && !userPreferences.isModeFirstNotificationTime()) {
            if (durationMillis - 4000 - System.currentTimeMillis() > 0) {
                AppUtils2.scheduleAlarm(context, durationMillis - 4000, latencyIntent(context));
            }
        }
        // Values above 90 use scheduleAlarm; 90 or less use setExactAlarm with true.
        if (delayInMinutes > 90) {
            AppUtils2.scheduleAlarm(context, durationMillis, remindIntent(context));
        } else {
            AppUtils2.setExactAlarm(context, durationMillis, remindIntent(context), true);
        }
    }

    // Zatrzymuje runner i czyści wszystkie oczekujące alarmy
    public final void stop() {
        // stopped is set first so enqueue and the run loop see it; the latch countdown and
        // interrupt wake the worker from its await or take, and nothing here resets the runner for
        // another start.
        stopped = true;
        generation.incrementAndGet();
        if (currentStep != null)
            currentStep.release();
        lastSendTime = 0;
        if (currentStep != null)
            currentStep.release();
        CountDownLatch latch = ackLatch;
        if (latch != null && latch.getCount() > 0) {
            latch.countDown();
        }
        taskQueue.clear();
        if (workerThread != null) {
            workerThread.interrupt();
        }
        cancelAlarms();
        handler.removeCallbacksAndMessages(null);
    }

    // Włącza tryb fallback i wyłącza tryb ograniczony
    public final void enableFallback() {
        // Clears restricted so the two modes are exclusive; a later reload may set restricted and
        // clear fallbackMode again.
        fallbackMode = true;
        if (fallbackMode) {
            restricted = false;
        }
    }

    @Override
    public final void run() {
        // One task per pass; any exception is swallowed and the loop goes on. A continue skips the
        // releaseLock after the try, so each early exit releases the lock itself.
        workerThread = Thread.currentThread();

        while (!stopped) {
            PowerManager.WakeLock wakeLock = null;
            try {
                // Czekaj na zadanie
                ActivityPlan newActivity = (ActivityPlan) taskQueue.take();
                if (stopped) {
                    break;
                }
                // Read right after take, so any cancel from now on ends this task.
                long taskGeneration = generation.get();
                // Tasks without an account, or taken while Bluetooth is off, are dropped and not
                // kept for later.
                if (newActivity == null || newActivity.account == null || !BleScanManager.INSTANCE.isBluetoothEnabled()) {
                    continue;
                }
                UserPreferences userPreferences = UserPreferences.getInstance(bleManager.context);

                NotificationRule nextActivity = newActivity.account;
                String packageNameSafe = nextActivity != null ? nextActivity.getPackageNameSafe() : null;
                // A per-package remote config flag; unless it equals one configured offset value,
                // native fix mode is switched off on the account.
                int configFlag = new RemoteConfigLoader().evaluateFlag(bleManager.context, packageNameSafe);
                if (configFlag != RemoteConfigLoader.getOffsetAt(121)) {
                    newActivity.account.setReminderNativeFixMode(false);
                }

                // Non-reference-counted, so one release frees it; isGtrSeries bands hold it up to
                // 1800000 ms, the same limit as the packet resend loop, others 10000 ms.
                if (!userPreferences.isPowerModeOne()) {
                    wakeLock = ((PowerManager) bleManager.context.getApplicationContext().getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Notify:RunnerTasks");
                    wakeLock.setReferenceCounted(false);
                    if (userPreferences.isGtrSeries()) {
                        wakeLock.acquire(1800000);
                    } else {
                        wakeLock.acquire(10000);
                    }
                }

                // Set before the mode check so cancel paths can see it; mode 3 drops every
                // non-system task.
                pendingTask = newActivity;
                if (!(newActivity.account.isSystemNotification()) && userPreferences.getMode() == 3) {
                    releaseLock(wakeLock);
                    continue;
                }
                // Drops a repeat: another object with the same account name, not a call, no
                // skipDuplicateCheck, active task under 400 ms old and not done. E.g. two messages
                // from one app 300 ms apart send only the first; 500 ms apart both go.
                if (this.activeTask != null
                        && (this.activeTask != newActivity)
                        && (!newActivity.getAccountName().equals("com.mc.miband.incomingCall"))
                        && (!newActivity.getAccountName().equals("com.mc.miband.missedCall"))
                        && (!newActivity.skipDuplicateCheck)
                        && (this.activeTask.getAccountName().equals(newActivity.getAccountName()))
                        && ((new Date().getTime() - this.activeTask.createdAt) < 400)
                        && (!this.activeTask.done)
                ) {
                    releaseLock(wakeLock);
                    continue;
                }

                // Old reminders are cleared before the new task; Wi-Fi and location state are read
                // now and used after sending to skip reminders.
                cancelAlarms();
                boolean wifiOnConnected = AppUtils2.isWifiOnConnected(bleManager.context);
                boolean locationMode = AppUtils2.isLocationEnabled(bleManager.context);
                boolean bandInitialized = bleManager.enabled;

                // With the band not enabled, the task is only stored as active with its copies, so
                // it can be sent after the requested reconnect.
                if (!bandInitialized) {
                    bleManager.requestReconnect();
                    this.activeTask = newActivity;
                    if (newActivity.isAccountValid()) {
                        ActivityPlan planCopy = newActivity.deepCopy();
                        if (planCopy != null) {
                            planCopy.createdAt = System.currentTimeMillis();
                            previousTask = planCopy;
                        }
                        ActivityPlan repeatCopy = newActivity.deepCopy();
                        if (repeatCopy != null) {
                            repeatTask = repeatCopy;
                        }
                    }
                    pendingTask = null;
                    releaseLock(wakeLock);
                    continue;
                }

                // Captured before prepareTask, which can start reconnects that change the session.
                long sessionVersion = bleManager.connectionGeneration;
                if (!newActivity.prepared) {
                    prepareTask(newActivity);
                }

                // A stale session promotes the pending task so it can be repeated; a plain
                // generation bump drops it.
                if (isCancelled(taskGeneration, sessionVersion)) {
                    if (!bleManager.isSessionValid(sessionVersion)) {
                        promoteCurrent();
                    }
                    currentStep = null;
                    pendingTask = null;
                    releaseLock(wakeLock);
                    continue;
                }

                // Unless isBipFamilyBand2, forced text mode disables the handler's text mode once
                // when the task holds any TextCommand.
                if (!userPreferences.isBipFamilyBand2() && bleManager.protocolHandler != null && userPreferences.getForceNotificationTextMode()) {
                    for (Refreshable4 item : (List<Refreshable4>) newActivity.items) {
                        if (item instanceof TextCommand) {
                            bleManager.protocolHandler.disableTextMode();
                            break;
                        }
                    }
                }

                // Workout tasks cancel earlier handler callbacks and set wear mode 1;
                // TaskRunnable11 is posted 4000 ms after sending once the queue is empty.
                boolean bandAccount = newActivity.containsWorkoutItem(userPreferences);
                if (bandAccount) {
                    handler.removeCallbacksAndMessages(null);
                    bleManager.setWearMode(1, true);
                }

                // One config value sends the custom vibration before the steps; a different one,
                // checked after the steps, waits and then stops it.
                if (configFlag == RemoteConfigLoader.getOffsetAt(73) && newActivity.account.getBandVibration().isEnabled() && userPreferences.isCustomVibrationEnabled()) {
                    bleManager.protocolHandler.sendVibration(newActivity.account.getBandVibration().getPatternType(), false, newActivity.account.getBandVibration().getPattern());
                }

                // Non-zero from here on, which the packet resend loop needs to run.
                lastSendTime = System.currentTimeMillis();
                // Po wykonanym opóźnieniu kolejne opóźnienia są pomijane aż do wysłania następnego kroku
                boolean delayDone = false;
                boolean sendFailed = false;
                int sentCount = 0;
                List items = newActivity.items;
                NotificationRule accounts = newActivity.account;

                // Cancellation is checked before each step. Two DelaySteps in a row give only the
                // first the context; items that are neither DelayStep nor SchemeData are not sent
                // or counted.
                for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
                    if (isCancelled(taskGeneration, sessionVersion)) {
                        break;
                    }
                    currentStep = (Refreshable4) items.get(itemIndex);
                    if (currentStep instanceof DelayStep) {
                        if (!delayDone && currentStep != null) {
                            currentStep.attachContext(bleManager.context);
                        }
                        delayDone = true;
                    } else if (currentStep instanceof SchemeData) {
                        boolean stepHandled = true;
                        try {
                            // The id returned here is stored on the task and handed to a later
                            // NotificationCanceller, so the sender must come first among the
                            // items.
                            if (currentStep instanceof WearNotificationSender) {
                                newActivity.notificationId = ((WearNotificationSender) currentStep).showNotification(bleManager.context);

                            } else if (currentStep instanceof NotificationCanceller) {
                                NotificationCanceller notificationCanceller = (NotificationCanceller) currentStep;
                                notificationCanceller.notificationId = newActivity.notificationId;
                                notificationCanceller.attachContext(bleManager.context);

                            } else if (currentStep instanceof ShortParameterCommand) {
                                // A false result marks the task failed, but the following steps
                                // are still sent.
                                if (!this.bleManager.sendMessage((ShortParameterCommand) currentStep)) {
                                    sendFailed = true;
                                }

                            } else {
                                // Restricted or fallback with mode 1 skips non-system steps at
                                // once: the continue also skips the dispatch below and the
                                // post-step cancel check. Mode 2 sends DefaultPayloadCommand in
                                // place of ThreeByteRequest or RandomTokens, without changing the
                                // items list.
                                if (this.restricted || this.fallbackMode) {
                                    if (!accounts.isSystemNotification() && userPreferences.getMode() == 1) {
                                        continue;
                                    }
                                    if (!accounts.isSystemNotification() && (userPreferences.getMode() == 2 && currentStep instanceof ThreeByteRequest)) {
                                        currentStep = new DefaultPayloadCommand();
                                    } else if (!accounts.isSystemNotification() && (userPreferences.getMode() == 2 && currentStep instanceof RandomTokens)) {
                                        currentStep = new DefaultPayloadCommand();
                                    }
                                }

                                // Mode 1 StepFactory and mode 2 VersionedInitData are not written
                                // for non-system accounts, but they still count as handled and are
                                // dispatched below.
                                if (!accounts.isSystemNotification()
                                        && ((userPreferences.getMode() == 1 && (currentStep instanceof StepFactory)) || (userPreferences.getMode() == 2 && (currentStep instanceof VersionedInitData)))
                                ) {
                                    // W tym trybie krok nie jest wysyłany do opaski
                                } else if (currentStep instanceof BlePacket && userPreferences.isGtrSeries()) {
                                    // Zbiera kolejne pakiety tego samego typu zaczynając od bieżącego kroku
                                    ArrayList<Refreshable4> blePackets = new ArrayList<Refreshable4>();
                                    // Gathers the consecutive TextCommand items (counter sync on)
                                    // or BlePacket items starting at the current index; the outer
                                    // index is not moved past them.
                                    for (int packetIndex = itemIndex; packetIndex < items.size(); packetIndex++) {
                                        Refreshable4 item = (Refreshable4) items.get(packetIndex);
                                        if (userPreferences.isBandSyncEnabledForCounter()) {
                                            if (!(item instanceof TextCommand)) {
                                                break;
                                            }
                                            blePackets.add((TextCommand) item);
                                        } else {
                                            if (!(item instanceof BlePacket)) {
                                                break;
                                            }
                                            blePackets.add((BlePacket) item);
                                        }
                                    }

                                    // Wysyła pakiety ponownie, dopóki nowe zadanie nie wyzeruje lastSendTime lub nie minie 30 minut
                                    while (!isCancelled(taskGeneration, sessionVersion) && lastSendTime > 0 && System.currentTimeMillis() - lastSendTime < 1800000) {
                                        // Each round writes every gathered packet through the
                                        // characteristic of the current step's uuid, then waits 1
                                        // s (counter sync) or 4 s unless counted down early; with
                                        // 4 s waits that is at most about 450 rounds in 1800000
                                        // ms. A failed write zeroes lastSendTime and ends the
                                        // loop.
                                        CountDownLatch latch = new CountDownLatch(1);
                                        ackLatch = latch;
                                        BluetoothGattCharacteristic characteristic = bleManager.getCharacteristic(((SchemeData) currentStep).uuid);
                                        for (int bleIndex = 0; bleIndex < blePackets.size(); bleIndex++) {
                                            if (isCancelled(taskGeneration, sessionVersion)) {
                                                break;
                                            }
                                            boolean success = bleManager.writeCharacteristic(characteristic, ((SchemeData) blePackets.get(bleIndex)).getData());
                                            if (!success) {
                                                lastSendTime = 0;
                                                sendFailed = true;
                                                break;
                                            }
                                        }
                                        try {
                                            latch.await(userPreferences.isBandSyncEnabledForCounter() ? 1L : 4L, TimeUnit.SECONDS);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                } else {
                                    // Other steps are one write to the characteristic of their own
                                    // uuid; a missing characteristic or a false write marks the
                                    // task failed.
                                    BluetoothGattCharacteristic characteristic = bleManager.getCharacteristic(((SchemeData) currentStep).uuid);
                                    if (characteristic == null) {
                                        sendFailed = true;
                                    } else if (!bleManager.writeCharacteristic(characteristic, ((SchemeData) currentStep).getData())) {
                                        sendFailed = true;
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // A thrown step marks the task failed and is neither dispatched nor
                            // counted.
                            sendFailed = true;
                            stepHandled = false;
                        }

                        if (stepHandled) {
                            try {
                                // Each handled step goes to the dispatcher's executor with its
                                // index; sentCount counts handled steps, mode-skipped writes
                                // included, and resetting delayDone lets the next DelayStep run.
                                TaskDispatcher2 dispatcher = TaskDispatcher2.getInstance();
                                Context context = bleManager.context;
                                Refreshable4 step = currentStep;
                                if (newActivity.account != null) {
                                    ((ExecutorService) dispatcher.target).submit(new TaskRunnable7(context, step, sentCount, newActivity));
                                }
                                sentCount++;
                                delayDone = false;
                            } catch (Exception ex) {
                                sendFailed = true;
                            }
                        }
                    }

                    // When cancelled while the session is still valid, a TextCommand is followed
                    // by an EmptyStep before the loop ends.
                    if (isCancelled(taskGeneration, sessionVersion)) {
                        if (currentStep instanceof TextCommand && bleManager.isSessionValid(sessionVersion)) {
                            bleManager.sendMessage(new EmptyStep());
                        }
                        break;
                    }
                }

                // Only while the session holds: this config value waits the larger of 2000 ms and
                // the pattern sum, e.g. [500, 300, 500] sums to 1300 so 2000 ms, then stops the
                // vibration for pattern type 1 or re-enables it otherwise.
                if (bleManager.isSessionValid(sessionVersion)) {
                    if (configFlag == RemoteConfigLoader.getOffsetAt(88) &&
                            newActivity.account.getBandVibration().isEnabled() && userPreferences.isCustomVibrationEnabled()) {
                        int totalDuration = 0;
                        for (int duration : newActivity.account.getBandVibration().getPattern()) {
                            totalDuration += duration;
                        }
                        Thread.sleep(Math.max(2000, totalDuration));
                        if (newActivity.account.getBandVibration().getPatternType() == 1) {
                            bleManager.protocolHandler.stopVibration();
                        } else {
                            bleManager.protocolHandler.setVibrationEnabled(true);
                        }
                    }
                    // Normal mode waits the notification delay, then writes a packet of 14, the
                    // first three colour bytes and 0 to the control point; write errors are
                    // ignored.
                    if (!restricted && !fallbackMode) {
                        byte[] colorBytes = AppUtils2.colorToBytes(userPreferences.getBandColourDefault());
                        new DelayStep(userPreferences.getNotificationDelay()).attachContext(bleManager.context);
                        if (bleManager.isSessionValid(sessionVersion)) {
                            try {
                                SchemeData colorPacket = new VersionedInitData(new byte[]{14, colorBytes[0], colorBytes[1], colorBytes[2], 0});
                                BluetoothGattCharacteristic characteristic = bleManager.getCharacteristic(BleUuids.controlPoint);
                                bleManager.writeCharacteristic(characteristic, colorPacket.getData());
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }

                // A session lost during sending promotes the task so it is not lost.
                if (!bleManager.isSessionValid(sessionVersion)) {
                    promoteCurrent();
                }

                // Only the last queued workout task posts the callback, replacing any earlier one,
                // with the session version this task used.
                if (bandAccount && taskQueue.size() == 0) {
                    final long finalSessionVersion = sessionVersion;
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new TaskRunnable11(this, finalSessionVersion, 11), 4000);
                }

                // A completed send in a valid session needs no repeat; repeatTask is set again
                // below only on failure.
                if (bleManager.isSessionValid(sessionVersion)) {
                    repeatTask = null;
                }

                // keepAlive tasks that were not cancelled become active with fresh copies; a
                // failed send also refills repeatTask and sets failed on the task.
                if (!isCancelled(taskGeneration, sessionVersion) && newActivity.keepAlive) {
                    this.activeTask = newActivity;
                    if (newActivity.isAccountValid()) {
                        previousTask = newActivity.deepCopy();
                        previousTask.createdAt = System.currentTimeMillis();
                        if (sendFailed) {
                            repeatTask = newActivity.deepCopy();
                        }
                    }
                    this.activeTask.createdAt = System.currentTimeMillis();
                    newActivity.failed = sendFailed;

                    // After success no reminder is set when screen-on reminders are off and the
                    // account is not system-only while Wi-Fi or location is on, when the interval
                    // is 0 or less, when remind mode 0 applies under restricted or fallback, or
                    // for an auto-repeating Reminder; one fixed package name is exempt from the
                    // first two checks. A failed send always goes on.
                    boolean scheduleNext = true;
                    if (!sendFailed) {
                        if (!userPreferences.isRemindScreenOn() && !newActivity.account.isSystemNotificationOnly() && (wifiOnConnected || locationMode) && !newActivity.account.getPackageNameSafe().equals("com.mc.amazfit1")) {
                            scheduleNext = false;
                        } else if (!newActivity.account.getPackageNameSafe().equals("com.mc.amazfit1") && newActivity.account.getRemindInterval() <= 0) {
                            scheduleNext = false;
                        } else if (restricted && newActivity.account.getRemindMode() == 0) {
                            scheduleNext = false;
                        } else if (fallbackMode && newActivity.account.getRemindMode() == 0) {
                            scheduleNext = false;
                        } else if (newActivity.account == null) {
                            scheduleNext = false;
                        } else if (newActivity.account instanceof Reminder && ((Reminder) newActivity.account).getAutoRepeat()) {
                            scheduleNext = false;
                        }
                    }

                    if (scheduleNext) {
                        // That fixed package with interval 0 after success under restricted or
                        // fallback runs finishActiveTask at once; with interval 0 or less
                        // otherwise it is given 5. A failure lifts the delay to at least 60, e.g.
                        // 10 becomes 60 and 120 stays.
                        if (!sendFailed && newActivity.account.getPackageNameSafe().equals("com.mc.amazfit1") && newActivity.account.getRemindInterval() == 0 && (restricted || fallbackMode)) {
                            finishActiveTask();
                        } else {
                            if (newActivity.account.getPackageNameSafe().equals("com.mc.amazfit1") && newActivity.account.getRemindInterval() <= 0) {
                                newActivity.account.setRemindInterval(5, true);
                            }
                            int remindDelay = newActivity.account.getRemindInterval();
                            if (sendFailed && newActivity.account.getRemindInterval() < 60) {
                                remindDelay = 60;
                            }
                            boolean highDisplayNumber = (newActivity.account instanceof CustomNotification && newActivity.account.getDisplayNumber() > 6);
                            // Packages whose name starts with "test" in any case, and CustomNotification
                            // accounts with a display number above 6, get no reminder.
                            if (!newActivity.account.getPackageNameSafe().toLowerCase().startsWith("test") && !highDisplayNumber) {
                                scheduleRemind(remindDelay);
                            }
                        }
                    }
                }
                // Slots are cleared only when the pass ends without an exception; the lock release
                // and step reset after the catch run in every case not left by continue.
                pendingTask = null;
                currentStep = null;
            } catch (Exception ignored) {
            }
            releaseLock(wakeLock);
            currentStep = null;
        }
        // Cleared on exit so a later stop has no thread to interrupt.
        workerThread = null;
    }

}
