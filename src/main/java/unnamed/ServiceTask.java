/*
 * Runs one of several background jobs of a BaseService, chosen by the integer action given at
 * construction, so the service can post a single Runnable type for many purposes. The branches
 * work through fields of the shared service: pending flags cleared while holding syncLock, atomic
 * flags that keep start-up and restart work from overlapping, and the BLE manager with its latch.
 * Action values other than 0 to 10 fall to the default branch, which pushes stored health records
 * to up to three sync targets. Those per-type syncs read a last sync time from the "mibandservice"
 * preferences and, when none is stored, start ten days back.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.StressData;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.widget.SwitchModeWidget;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class ServiceTask implements Runnable {
    /**
     * Selects the branch of run(); 0 to 10 each pick a single job, and any other value runs the
     * data export.
     */
    public final int action;
    /**
     * Source of the application context and of the flags, locks and helpers the branches read and
     * write; being final, it never changes for this task.
     */
    public final BaseService service;

    public ServiceTask(BaseService service, int i) {
        this.action = i;
        this.service = service;
    }

    /**
     * Backs action 7. While the service is stopping it only clears checkPending, writing it while
     * holding syncLock; otherwise it hands TaskRunnable6 with code 25 to the background executor.
     */
    private void clearPendingFlag() {
        if (this.service.isStopping) {
            synchronized (this.service.syncLock) {
                this.service.checkPending = false;
            }
            return;
        }
        // Not stopping: the work moves to the background executor and checkPending is left
        // untouched here.
        this.service.executeBackground(new TaskRunnable6(this, 25));
    }

    @Override
    public void run() {
        // Every case ends in a return, so no branch falls through into the next.
        switch (this.action) {
            case 0:
                BaseService service = this.service;
                AppStrings.loadStrings(service);
                try {
                    // Waits ten seconds before the widget broadcast; an interrupt only cuts the
                    // wait short, and the broadcast is still sent.
                    Thread.sleep(10000);
                } catch (InterruptedException ignored) {
                }
                // Explicit intent aimed at SwitchModeWidget, given the update action and sent
                // through AppUtils2 with the application context.
                Intent broadcastIntent = AppUtils2.createIntent(service.getApplicationContext(), SwitchModeWidget.class);
                broadcastIntent.setAction(AppStrings.widgetUpdateAction);
                AppUtils2.sendBroadcast(service.getApplicationContext(), broadcastIntent);
                return;
            case 1:
                AlexaDirectiveClient companion = BaseService.dataManager;
                // Action 1 reschedules the sleep check, passing false.
                this.service.scheduleSleepCheck(false);
                return;
            case 2:
                try {
                    // Action 2: any Throwable from starting the server is printed and swallowed,
                    // so it never escapes run() onto the calling thread.
                    this.service.serverHolder.start();
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                // Actions 3 and 4 show the same short toast (duration 0 is LENGTH_SHORT); Toast
                // must be created on a thread with a Looper, so these actions fail when run on a
                // plain worker thread.
                Toast.makeText(this.service.getApplicationContext(), AppStrings.proOnlyMessage, 0).show();
                return;
            case 4:
                Toast.makeText(this.service.getApplicationContext(), AppStrings.proOnlyMessage, 0).show();
                return;
            case 5:
                // Action 5 mirrors clearPendingFlag for heartCheckPending: while stopping, it
                // clears the flag under syncLock; otherwise it schedules TaskRunnable6 with code
                // 22.
                if (this.service.isStopping) {
                    synchronized (this.service.syncLock) {
                        this.service.heartCheckPending = false;
                    }
                    return;
                }
                this.service.executeBackground(new TaskRunnable6(this, 22));
                return;
            case 6:
                // Only one start-up sequence runs at a time: a task arriving while startedFlag is
                // true skips everything. The finally block resets the flag on every exit,
                // including the early return below and any exception.
                if (this.service.startedFlag.compareAndSet(false, true)) {
                    try {
                        // Skip when the last launch was less than 20 seconds ago
                        if (System.currentTimeMillis() - this.service.lastLaunchTime < 20000) {
                            return;
                        }
                        // Stamped before the slow steps. Example: a run starts at t = 0 and holds
                        // its thread for at least 11 s; a task at t = 15 s finds the flag cleared,
                        // but 15000 < 20000, so it returns.
                        this.service.lastLaunchTime = System.currentTimeMillis();
                        // Result discarded; only the side effects of the call matter here.
                        UserPreferences.getInstance(this.service.getApplicationContext());
                        this.service.startDataSync();
                        this.service.scheduleSleepCheck(false);
                        // Fixed pauses of 5, 1 and 5 seconds separate the stages, so this branch
                        // blocks its thread for at least eleven seconds.
                        Thread.sleep(5000);
                        this.service.rescheduleAllReminders();
                        this.service.updateAlarms(false);
                        this.service.cancelAllNotifications();
                        this.service.scheduleAutoRefresh();
                        ApplicationMC application = ApplicationMC.instance;
                        UserPreferences preferences = UserPreferences.getInstance(this.service.getApplicationContext());
                        if (preferences != null) {
                            // The remind alarm is set 70000 ms (70 s) after the stored reminder
                            // time; without a preferences instance this step is skipped.
                            BaseService.scheduleRemindAlarm(this.service.getApplicationContext(), preferences.getReminderTime() + 70000);
                        }
                        WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
                        WeatherHelper.scheduleWeatherUpdates(this.service.getApplicationContext());
                        Thread.sleep(1000);
                        this.service.refreshConnectedBand();
                        Thread.sleep(5000);
                        this.service.rescheduleSleepAlarms();
                        this.service.scheduleReconnectCheck();
                    } catch (InterruptedException e2) {
                        // Restores the interrupt status that Thread.sleep cleared so the caller
                        // can still see it; the remaining steps are skipped. Any other exception
                        // is dropped the same way.
                        Thread.currentThread().interrupt();
                    } catch (Exception e2) {
                    } finally {
                        this.service.startedFlag.set(false);
                    }
                    return;
                }
                return;
            case 7:
                clearPendingFlag();
                return;
            case 8:
                // Action 8 takes one count off the BLE manager's wait latch if both exist and the
                // count is still positive; threads in await() resume only when the count reaches
                // zero. Errors are ignored.
                if (!(this.service.bleManager == null || this.service.bleManager.waitLatch == null)) {
                    try {
                        if (this.service.bleManager.waitLatch.getCount() > 0) {
                            this.service.bleManager.waitLatch.countDown();
                            return;
                        }
                        return;
                    } catch (Exception e3) {
                        return;
                    }
                }
                return;
            case 9:
                if (this.service.bleManager != null) {
                    // Action 9 asks the BLE manager to reconnect and does nothing when it is null.
                    this.service.bleManager.requestReconnect();
                    return;
                }
                return;
            case 10:
                try {
                    // Action 10 reruns the service's start handling with a null intent, flags 0
                    // and start id 0, unless the service is stopping.
                    if (!this.service.isStopping) {
                        this.service.onStartCommand((Intent) null, 0, 0);
                    }
                } finally {
                    // In finally, so stoppingFlag is false after this task even if onStartCommand
                    // throws.
                    this.service.stoppingFlag.set(false);
                }
                return;
            default:
                // Reached by any action value without its own case.
                AlexaDirectiveClient serviceCompanion = BaseService.dataManager;
                UserPreferences userPreferences = UserPreferences.getInstance(this.service.getApplicationContext());
                // This first target runs unless both checkers return their given codes. Each data
                // type then syncs only when its own auto option is on, and each has its own try,
                // so one failure does not stop the next type.
                if (new PackageChecker().resolveState(this.service.getApplicationContext()) != PackageChecker.codeAt(119) || new GoogleFitChecker().resolveState(this.service.getApplicationContext(), false) != GoogleFitChecker.readCodeAt(37)) {
                    if (userPreferences.isHeartSyncGFitAuto()) {
                        HealthDataSync2 healthInstance = HealthDataSync2.getInstance();
                        // Mode 0 is Context.MODE_PRIVATE; every sync time in this method is kept
                        // in the one "mibandservice" file under its own key.
                        SharedPreferences prefs = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                        // 0 means no stored time, so the window opens 864000000 ms (10 days)
                        // before now. Example: now = 1000000000000 gives a start of 999136000000.
                        long lastSyncStart = prefs.getLong("lastGoogleSyncHeart", 0);
                        if (lastSyncStart == 0) {
                            lastSyncStart = new Date().getTime() - 864000000;
                        }
                        try {
                            // The window ends at BundleFactory.getSyncEndTime(), not at the raw
                            // clock.
                            healthInstance.syncHeartMonitorData(this.service.getApplicationContext(), lastSyncStart, BundleFactory.getSyncEndTime(), true, true);
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    }
                    if (userPreferences.isSpo2SyncGFitAuto()) {
                        HealthDataSync2 healthInstance2 = HealthDataSync2.getInstance();
                        SharedPreferences prefs2 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                        long lastSyncStart2 = prefs2.getLong("lastGoogleSyncSpo2", 0);
                        if (lastSyncStart2 == 0) {
                            lastSyncStart2 = new Date().getTime() - 864000000;
                        }
                        try {
                            healthInstance2.syncSpo2Data(this.service.getApplicationContext(), lastSyncStart2, BundleFactory.getSyncEndTime(), true, true);
                        } catch (Exception e5) {
                            e5.printStackTrace();
                        }
                    }
                    if (userPreferences.isStepsSyncGFitAuto()) {
                        HealthDataSync2 healthInstance3 = HealthDataSync2.getInstance();
                        SharedPreferences prefs3 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                        long lastSyncStart3 = prefs3.getLong("lastGoogleSyncSteps", 0);
                        if (lastSyncStart3 == 0) {
                            lastSyncStart3 = new Date().getTime() - 864000000;
                        }
                        try {
                            healthInstance3.syncSteps(this.service.getApplicationContext(), lastSyncStart3, BundleFactory.getSyncEndTime(), true, true);
                        } catch (Exception e6) {
                            e6.printStackTrace();
                        }
                    }
                    // Sleep is held back in the morning. With the morning option on, it syncs only
                    // once the hour of day (Calendar field 11, HOUR_OF_DAY, 0 to 23) reaches the
                    // configured start. Example: with a start of 7, at 06:40 the hour is 6, so
                    // sleep is skipped on this run.
                    if (userPreferences.getSleepSyncGFitAuto() && (!userPreferences.isAutoSyncDataBandMorning() || Calendar.getInstance().get(11) >= userPreferences.getAutoSyncDataBandMorningHourStart())) {
                        HealthDataSync2 healthInstance4 = HealthDataSync2.getInstance();
                        SharedPreferences prefs4 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                        long lastSyncStart4 = prefs4.getLong("lastGoogleSyncSleep", 0);
                        if (lastSyncStart4 == 0) {
                            lastSyncStart4 = new Date().getTime() - 864000000;
                        }
                        try {
                            HealthDataSync2.syncSleepData(this.service.getApplicationContext(), lastSyncStart4, BundleFactory.getSyncEndTime(), true, true);
                        } catch (Exception e7) {
                            e7.printStackTrace();
                        }
                    }
                    if (userPreferences.isWeightSyncGFitAuto()) {
                        HealthDataSync2 healthInstance5 = HealthDataSync2.getInstance();
                        SharedPreferences prefs5 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                        long lastSyncStart5 = prefs5.getLong("lastGoogleSyncWeight", 0);
                        if (lastSyncStart5 == 0) {
                            // Weight uses the current clock for both the fallback start and the
                            // window end, rather than getSyncEndTime().
                            lastSyncStart5 = System.currentTimeMillis() - 864000000;
                        }
                        try {
                            healthInstance5.syncWeightData(this.service.getApplicationContext(), lastSyncStart5, System.currentTimeMillis(), true, true);
                        } catch (Exception e8) {
                            e8.printStackTrace();
                        }
                    }
                }
                // The second target needs API level 26 or newer and a checker result other than
                // its given code.
                if (Build.VERSION.SDK_INT >= 26 && new HealthConnectChecker().resolveState(this.service.getApplicationContext(), false) != HealthConnectChecker.readCodeAt(67)) {
                    // One try covers all five syncs here, unlike the block above, so an exception
                    // in one type skips every later type in this block.
                    try {
                        if (userPreferences.isHeartSyncHCAuto()) {
                            SharedPreferences prefs6 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                            // Each type reads its own key the same way: 0 opens a ten-day window,
                            // and the window ends at the current time.
                            long lastSyncStart6 = prefs6.getLong("5dbe2f34-ef6a-4008-b794-303f14e3c1d9", 0);
                            if (lastSyncStart6 == 0) {
                                lastSyncStart6 = new Date().getTime() - 864000000;
                            }
                            HealthDataSync.getInstance().syncHeartRate(this.service.getApplicationContext(), lastSyncStart6, new Date().getTime(), true, true);
                        }
                        if (userPreferences.isSpo2SyncHCAuto()) {
                            SharedPreferences prefs7 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                            long lastSyncStart7 = prefs7.getLong("1fe2aa01-4c24-4461-b003-7772ed7ba60a", 0);
                            if (lastSyncStart7 == 0) {
                                lastSyncStart7 = new Date().getTime() - 864000000;
                            }
                            HealthDataSync.getInstance().syncSpo2(this.service.getApplicationContext(), lastSyncStart7, new Date().getTime(), true, true);
                        }
                        if (userPreferences.isStepsSyncHCAuto()) {
                            SharedPreferences prefs8 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                            long lastSyncStart8 = prefs8.getLong("6a4a9108-a03d-4ee7-8f42-b914e5c34e64", 0);
                            if (lastSyncStart8 == 0) {
                                lastSyncStart8 = new Date().getTime() - 864000000;
                            }
                            HealthDataSync.getInstance().syncSteps(this.service.getApplicationContext(), lastSyncStart8, new Date().getTime(), true, true);
                        }
                        // Same morning gate as the sleep sync of the first target.
                        if (userPreferences.getSleepSyncHCAuto() && (!userPreferences.isAutoSyncDataBandMorning() || Calendar.getInstance().get(11) >= userPreferences.getAutoSyncDataBandMorningHourStart())) {
                            SharedPreferences prefs9 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                            long lastSyncStart9 = prefs9.getLong("d6be29d9-adbf-4d02-97b6-dd59c25a9b7e", 0);
                            if (lastSyncStart9 == 0) {
                                lastSyncStart9 = new Date().getTime() - 864000000;
                            }
                            HealthDataSync.getInstance().syncSleep(this.service.getApplicationContext(), lastSyncStart9, new Date().getTime(), true, true);
                        }
                        if (userPreferences.isWeightSyncHCAuto()) {
                            SharedPreferences prefs10 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                            long lastSyncStart10 = prefs10.getLong("58202206-a640-4eaf-a7b4-1120e62550ba", 0);
                            if (lastSyncStart10 == 0) {
                                lastSyncStart10 = System.currentTimeMillis() - 864000000;
                            }
                            HealthDataSync.getInstance().syncWeight(this.service.getApplicationContext(), lastSyncStart10, System.currentTimeMillis(), true, true);
                        }
                    } catch (Exception e9) {
                        e9.printStackTrace();
                    }
                }
                // The negated OR means the third target is skipped when its checker returns its
                // given code or when its auto option is off.
                if (!(new SheetsChecker().resolveState(this.service.getApplicationContext(), false) == SheetsChecker.readCodeAt(16) || !userPreferences.isSyncAutoGSheets())) {
                    // Computed once, so every query below shares the same upper bound.
                    long tillTime = BundleFactory.getSyncEndTime();
                    BandDataSender instance = BandDataSender.getInstance();
                    SharedPreferences prefs11 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                    long lastSyncTime = prefs11.getLong("1efb6fd6-6068-4a10-8642-50a4e4ceb5b5", 0);
                    if (lastSyncTime == 0) {
                        lastSyncTime = new Date().getTime() - 864000000;
                    }
                    // Days are selected between the converted start and end dates and sorted
                    // oldest first.
                    QueryBuilder dayQuery = new QueryBuilder();
                    dayQuery.dateFrom(DataDay.buildDate(lastSyncTime));
                    dayQuery.and();
                    dayQuery.dateTo(DataDay.buildDate(tillTime));
                    dayQuery.orderBy("date");
                    // Rows come from the content provider under the given key and are mapped to
                    // DataDay objects.
                    ArrayList dayList = ContentProviderDB.queryAll(this.service.getApplicationContext(),
                            "46cad1a2-1151-4563-bb20-317e67ff7e71", dayQuery, DataDay.class);
                    // Tagged 0; later sends pass ServiceFlagCallback tags 1 to 8 in order, except
                    // the sleep send, which passes no callback.
                    instance.sendSmallBatch(this.service.getApplicationContext(), dayList, new ServiceFlagCallback(this.service, 0));
                    SharedPreferences prefs12 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                    long lastSyncTime2 = prefs12.getLong("5621d062-a2a4-47b5-ad43-079d5b8ad709", 0);
                    if (lastSyncTime2 == 0) {
                        lastSyncTime2 = new Date().getTime() - 864000000;
                    }
                    // Seeded from the last sync time on the timestamp column, then capped
                    // inclusively at tillTime and sorted by time.
                    QueryBuilder heartQuery = ColorMath.queryFrom(lastSyncTime2, "timestamp");
                    heartQuery.lessOrEqual(tillTime, "timestamp");
                    heartQuery.orderBy("timestamp");
                    ArrayList heartList = ContentProviderDB.queryAll(this.service.getApplicationContext(),
                            "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", heartQuery, HeartMonitorData.class);
                    instance.sendWithCallbackType1(this.service.getApplicationContext(), heartList, true, new ServiceFlagCallback(this.service, 1));
                    SharedPreferences prefs13 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                    long lastSyncTime3 = prefs13.getLong("a2473305-5181-4498-b0f3-1c4ff1362775", 0);
                    if (lastSyncTime3 == 0) {
                        lastSyncTime3 = new Date().getTime() - 864000000;
                    }
                    QueryBuilder spo2Query = ColorMath.queryFrom(lastSyncTime3, "timestamp");
                    spo2Query.lessOrEqual(tillTime, "timestamp");
                    spo2Query.orderBy("timestamp");
                    ArrayList spo2List = ContentProviderDB.queryAll(this.service.getApplicationContext(),
                            "769f2a05-9ccb-4983-bd11-30ea9a219fab", spo2Query, Spo2Data.class);
                    instance.sendType8(this.service.getApplicationContext(), spo2List, true, new ServiceFlagCallback(this.service, 2));
                    SharedPreferences prefs14 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                    long lastSyncTime4 = prefs14.getLong("b87298e5-d949-41a0-a224-39f5b022a083", 0);
                    if (lastSyncTime4 == 0) {
                        lastSyncTime4 = new Date().getTime() - 864000000;
                    }
                    QueryBuilder stressQuery = ColorMath.queryFrom(lastSyncTime4, "timestamp");
                    stressQuery.lessOrEqual(tillTime, "timestamp");
                    stressQuery.orderBy("timestamp");
                    ArrayList stressList = ContentProviderDB.queryAll(this.service.getApplicationContext(),
                            "001c6c78-66c4-4bc0-bc99-b15f029f4381", stressQuery, StressData.class);
                    instance.sendType14(this.service.getApplicationContext(), stressList, true, new ServiceFlagCallback(this.service, 3));
                    SharedPreferences prefs15 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                    long lastSyncTime5 = prefs15.getLong("d66f77d7-3931-4a8d-970e-c0b814a2932d", 0);
                    if (lastSyncTime5 == 0) {
                        lastSyncTime5 = new Date().getTime() - 864000000;
                    }
                    QueryBuilder stepsQuery = ColorMath.queryFrom(lastSyncTime5, "dateTime");
                    stepsQuery.lessOrEqual(tillTime, "dateTime");
                    stepsQuery.and();
                    // Steps add a filter, so rows whose hidden column is true are not sent.
                    stepsQuery.equalTo("hidden", false);
                    stepsQuery.orderBy("dateTime");
                    ArrayList stepsList = ContentProviderDB.queryAll(this.service.getApplicationContext(),
                            "aea3edaf-637c-4223-973d-aad41646249d", stepsQuery, StepsData.class);
                    instance.sendType3(this.service.getApplicationContext(), stepsList, true, new ServiceFlagCallback(this.service, 4));
                    SharedPreferences prefs16 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                    long lastSyncTime6 = prefs16.getLong("d0d5f117-53b1-4269-b230-95fe2a7b302b", 0);
                    if (lastSyncTime6 == 0) {
                        lastSyncTime6 = new Date().getTime() - 864000000;
                    }
                    QueryBuilder activityQuery = ColorMath.queryFrom(lastSyncTime6, "timestamp");
                    activityQuery.lessOrEqual(tillTime, "timestamp");
                    activityQuery.orderBy("timestamp");
                    ArrayList activityList = ContentProviderDB.queryAll(this.service.getApplicationContext(),
                            "eda1409b-f397-4155-8ee0-1d6ae9c1e388", activityQuery, ActivityData.class);
                    instance.sendLargeBatch(this.service.getApplicationContext(), activityList, new ServiceFlagCallback(this.service, 5));
                    SharedPreferences prefs17 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                    long lastSyncTime7 = prefs17.getLong("e406c95f-90a5-474b-b428-5d1ee37a3c82", 0);
                    if (lastSyncTime7 == 0) {
                        // Weight and workouts take the fallback from System.currentTimeMillis();
                        // the offset is the same ten days.
                        lastSyncTime7 = System.currentTimeMillis() - 864000000;
                    }
                    QueryBuilder weightQuery = ColorMath.queryFrom(lastSyncTime7, "timestamp");
                    weightQuery.lessOrEqual(tillTime, "timestamp");
                    weightQuery.orderBy("timestamp");
                    ArrayList weightList = ContentProviderDB.queryAll(this.service.getApplicationContext(),
                            "614524bf-5ea9-4ac9-8a8f-7f650aac334e", weightQuery, Weight.class);
                    instance.sendType5(this.service.getApplicationContext(), weightList, true, new ServiceFlagCallback(this.service, 6));
                    SharedPreferences prefs18 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                    long lastSyncTime8 = prefs18.getLong("533d0efa-e488-4256-95ef-d2cc59b52a13", 0);
                    if (lastSyncTime8 == 0) {
                        lastSyncTime8 = System.currentTimeMillis() - 864000000;
                    }
                    // Workouts are bounded and sorted on startDateTime alone.
                    QueryBuilder workoutQuery = ColorMath.queryFrom(lastSyncTime8, "startDateTime");
                    workoutQuery.lessOrEqual(tillTime, "startDateTime");
                    workoutQuery.orderBy("startDateTime");
                    ArrayList workoutList = ContentProviderDB.queryAll(this.service.getApplicationContext(),
                            "4b68c00b-6f24-4ca3-8385-2818719d5b9f", workoutQuery, Workout.class);
                    instance.sendType6(this.service.getApplicationContext(), workoutList, true, new ServiceFlagCallback(this.service, 7));
                    // Sleep data follows the same morning gate; when the gate holds, the method
                    // returns without sending sleep records.
                    if (!userPreferences.isAutoSyncDataBandMorning() || Calendar.getInstance().get(11) >= userPreferences.getAutoSyncDataBandMorningHourStart()) {
                        SharedPreferences prefs19 = this.service.getApplicationContext().getSharedPreferences("mibandservice", 0);
                        long lastSyncTime9 = prefs19.getLong("a78736a4-146c-466c-83c4-7bcb812d018f", 0);
                        if (lastSyncTime9 == 0) {
                            lastSyncTime9 = new Date().getTime() - 864000000;
                        }
                        // Seeded on startDateTime but capped on endDateTime, so a session that
                        // ends after tillTime is left out; sorted by end time.
                        QueryBuilder sleepQuery = ColorMath.queryFrom(lastSyncTime9, "startDateTime");
                        sleepQuery.lessOrEqual(tillTime, "endDateTime");
                        sleepQuery.orderBy("endDateTime");
                        ArrayList sleepList = ContentProviderDB.queryAll(this.service.getApplicationContext(),
                                "7ab1b201-eee6-4ec5-b629-b62f2a6174e9", sleepQuery, SleepData.class);
                        // The only send in this block that passes no callback.
                        instance.sendType4(this.service.getApplicationContext(), sleepList, true);
                        // Intervals reuse lastSyncTime9 and the same bounds, but are sorted by
                        // start time.
                        QueryBuilder sleepIntervalQuery = ColorMath.queryFrom(lastSyncTime9, "startDateTime");
                        sleepIntervalQuery.lessOrEqual(tillTime, "endDateTime");
                        sleepIntervalQuery.orderBy("startDateTime");
                        ArrayList sleepIntervalList = ContentProviderDB.queryAll(this.service.getApplicationContext(),
                                "b60ecb1e-e55f-4ba4-ab4f-b8b851798f7e", sleepIntervalQuery, SleepIntervalData.class);
                        instance.sendType13(this.service.getApplicationContext(), sleepIntervalList, true, new ServiceFlagCallback(this.service, 8));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
