/*
 * Runnable that does one of four jobs on its target, chosen by mode. Mode 0 finishes an activity
 * sync on an ActivitySyncManager, mode 1 restarts reconnection through a ConnectionHost's manager,
 * and mode 2 runs a connection check on a BLEManager inside a thread session. Any other mode opens
 * or closes a phone-side sleep session for a BandActionReceiver. The target is cast inside run, so
 * a mode that does not match the target's runtime type fails there with ClassCastException. time
 * and fullSync mean something different in each mode.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model2.SleepDayData;

import java.util.ArrayList;

public final class DeviceSyncRunnable implements Runnable {
    /**
     * Its runtime type must match mode, because run casts it per case.
     */
    public final Object target;
    /**
     * Mode 0 hands it to the full-sync follow-up, mode 1 compares it with the connection
     * generation, mode 2 stores it as the thread session, and the default case treats it as the
     * sleep timestamp.
     */
    public final long time;
    public final boolean fullSync;
    public final int mode;

    public DeviceSyncRunnable(Object target, long time, boolean fullSync,int mode) {
        this.mode=mode;
        this.time = time;
        this.fullSync = fullSync;
        this.target = target;
    }

    /**
     * Same fields as the other constructor; only the order of time and fullSync differs.
     */
    public DeviceSyncRunnable(Object target, boolean fullSync, long time,int mode) {
        this.mode=mode;
        this.fullSync = fullSync;
        this.time = time;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (mode){
            case 0:{
                ActivitySyncManager activitySyncManager=((ActivitySyncManager) this.target);
                // Runs before every branch, including the paused one.
                activitySyncManager.reset();

                // While paused, only a broadcast is sent, and control goes straight to the
                // follow-up at the end of this case.
                if (((ActivitySyncManager) this.target).paused) {
                    AppUtils2.sendAction(((ActivitySyncManager) this.target).bleManager.context, "173ec398-b8b9-4340-a871-8acb1122777d");
                } else {
                    // A sync still running sends a broadcast, drops lastSyncTime and triggers the
                    // smart alarm with the pending number, skipping all saving below.
                    if (((ActivitySyncManager) this.target).bleManager.syncing) {
                        AppUtils2.sendAction(((ActivitySyncManager) this.target).bleManager.context, "d38333d0-2f2a-4f59-ae38-a034d6e102b1");
                        ((ActivitySyncManager) this.target).lastSyncTime = null;
                        SmartAlarmScheduler.INSTANCE.triggerSmartAlarm(((ActivitySyncManager) this.target).bleManager, ((ActivitySyncManager) this.target).bleManager.pendingNumber);
                    } else {

                        // Sources recognised as known bands get a stop command before any data is
                        // saved.
                        if (UserPreferences.getInstance(((ActivitySyncManager) this.target).bleManager.context).isKnownBandSource()) {
                            ((ActivitySyncManager) this.target).bleManager.protocolHandler.sendStopCommand();
                        }
                        // Persists the newest parsed activity time, when one was recorded, before
                        // the non-full-sync branch clears it.
                        if (((ActivitySyncManager) this.target).lastSyncTime != null) {
                            PrefsHelper.setLastActivityDataParsed(((ActivitySyncManager) this.target).bleManager.context, ((ActivitySyncManager) this.target).lastSyncTime.getTimeMillis(), false);
                        }
                        // Everything below runs only for a partial sync: broadcasts, connection
                        // setup, a one-time heart-rate push and steps saving.
                        if (!fullSync) {
                            AppUtils2.sendAction(((ActivitySyncManager) this.target).bleManager.context, "326ff92a-3ff4-4c76-9c1e-29f3ea7f0a86");
                            AppUtils2.sendAction(((ActivitySyncManager) this.target).bleManager.context, "d38333d0-2f2a-4f59-ae38-a034d6e102b1");
                            ((ActivitySyncManager) this.target).lastSyncTime = null;
                            ((ActivitySyncManager) this.target).bleManager.protocolHandler.onConnectionSetup();
                            // The pending heart reading is sent once and then cleared, so a later
                            // run does not send it again.
                            if (((ActivitySyncManager) this.target).heartMonitorData != null) {
                                AppStateStore.getInstance().notifyHeartRate(((ActivitySyncManager) this.target).bleManager.context, ((ActivitySyncManager) this.target).heartMonitorData);
                                ((ActivitySyncManager) this.target).heartMonitorData = null;
                            }
                            // The steps checkpoint is the stored pref, or 0 when missing, lowered
                            // to lastStepsTime when that is positive. For example, a stored 10:05
                            // and a lastStepsTime of 10:02 give 10:02.
                            long last = ((ActivitySyncManager) this.target).bleManager.context.getSharedPreferences("mibandservice", 0).getLong("lastStepsActivityParsed", 0L);

                            if (((ActivitySyncManager) this.target).lastStepsTime > 0)
                                last = Math.min(last, ((ActivitySyncManager) this.target).lastStepsTime);

                            // With neither value set, saving starts from now instead of from epoch
                            // 0.
                            if (last == 0) {
                                last = System.currentTimeMillis();
                            }
                            // The start is truncated to the minute, and saveActivityStepsData
                            // returns the new checkpoint, which is written back.
                            last = AppUtils2.truncateToMinute(last);
                            last = StepsHelper2.getInstance().saveActivityStepsData(last, 0, ((ActivitySyncManager) this.target).bleManager.context);
                            PrefsHelper.setLastStepsActivityParsed(((ActivitySyncManager) this.target).bleManager.context, last);
                            AppUtils2.sendAction(((ActivitySyncManager) this.target).bleManager.context, "60bbfa90-a632-4424-b241-c968d4e8e9ec");
                        }
                        // A pending workout stop takes the place of sleep syncing in this run.
                        if (((ActivitySyncManager) this.target).bleManager.workoutStopPending) {
                            // Store the workout heart rates recorded since the workout started
                            HeartZoneCalculator.getInstance();
                            Context context = ((ActivitySyncManager) this.target).bleManager.context;
                            long workoutStart = UserPreferences.getInstance(context).getLastWorkoutStart();
                            UserPreferences mUserPreferences = UserPreferences.getInstance(context);
                            QueryBuilder2 query = new QueryBuilder2();
                            // With integer millisecond timestamps, a strict greater-than on
                            // workoutStart - 1 also admits a record stamped exactly at
                            // workoutStart.
                            query.greaterThan(workoutStart - 1L, "timestamp");
                            query.orderBy("timestamp");
                            final ArrayList<ActivityData> finals = (ArrayList<ActivityData>) ContentProviderDB.queryAll(context, "eda1409b-f397-4155-8ee0-1d6ae9c1e388", query, ActivityData.class);
                            for (ActivityData rec : finals) {
                                // Records without a heart value are not stored as workout
                                // readings.
                                if (rec.getHeartValue() == 0) {
                                    continue;
                                }
                                HeartMonitorData monitorData = new HeartMonitorData(rec.getTimestamp(), rec.getHeartValue());
                                monitorData.setIsWorkout(true);
                                if (mUserPreferences != null) {
                                    // The range filter applies only when it is enabled and its end
                                    // is positive, and both bounds are inclusive. With start 60
                                    // and end 180, 59 and 181 are dropped while 60 and 180 are
                                    // kept.
                                    if (mUserPreferences.getWorkoutHeartRangeFilter()
                                            && mUserPreferences.getWorkoutHeartRangeFilterEnd() > 0) {
                                        int hr = monitorData.getIntensity();
                                        if (hr < mUserPreferences.getWorkoutHeartRangeFilterStart())
                                            continue;
                                        if (hr > mUserPreferences.getWorkoutHeartRangeFilterEnd())
                                            continue;
                                    }
                                }
                                // Each accepted reading is stored one by one through the provider
                                // call with retry.
                                ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(monitorData));
                            }
                            // Stops the workout with the elapsed pause seconds, then clears the
                            // flag so the stop is handled only once.
                            WorkoutHelper.getInstance().stopWorkout(((ActivitySyncManager) this.target).bleManager.context, UserPreferences.getInstance(((ActivitySyncManager) this.target).bleManager.context).getElapsedWorkoutPauseSeconds(), true);
                            ((ActivitySyncManager) this.target).bleManager.workoutStopPending = false;
                        } else {
                            // Sync sleep
                            boolean sleepSyncSuccess = false;
                            if (!fullSync) {
                                // The result only decides whether the sleep refresh broadcast
                                // below is sent.
                                sleepSyncSuccess = SleepDataSync.getInstance().trySyncSleep(200, ((ActivitySyncManager) this.target).bleManager.context);

                                HeartZoneCalculator.getInstance();
                                // The sleep-heart checkpoint is read from prefs, or is 0 when
                                // missing.
                                long last = ((ActivitySyncManager) this.target).bleManager.context.getSharedPreferences("mibandservice", 0).getLong("lastSleepHeartActivityParsed", 0L);
                                long finalSleepHeart = 0;
                                // If saving throws, finalSleepHeart stays 0 and that 0 is still
                                // written back as the checkpoint.
                                try {
                                    finalSleepHeart = HeartZoneCalculator.saveActivityHeartRates(last, 0, ((ActivitySyncManager) this.target).bleManager.context);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                PrefsHelper.setLastSleepHeartActivityParsed(((ActivitySyncManager) this.target).bleManager.context, finalSleepHeart);

                                if (sleepSyncSuccess) {
                                    AppUtils2.sendAction(((ActivitySyncManager) this.target).bleManager.context, "com.mc.miband.uiSleepRefresh");
                                }
                                // A positive checkpoint means heart rates were saved, so the UI is
                                // told.
                                if (finalSleepHeart > 0) {
                                    AppUtils2.sendAction(((ActivitySyncManager) this.target).bleManager.context, "6df58f55-d07e-413c-bdf8-7189896169b1");
                                }
                            }
                            // The earliest synced time goes into the bundle only when set. The raw
                            // activity is then rebuilt from it, after which earliestTime is
                            // cleared and old activities are deleted.
                            Bundle bundle = new Bundle();
                            if (((ActivitySyncManager) this.target).earliestTime != null) {
                                bundle.putLong("c9e80b76-95cd-41f5-94ef-694cb810649c", ((ActivitySyncManager) this.target).earliestTime.getTimeMillis());
                            }
                            ((ActivitySyncManager) this.target).bleManager.dataCache.rebuildRawActivity(bundle);
                            ((ActivitySyncManager) this.target).earliestTime = null;
                            ((ActivitySyncManager) this.target).bleManager.dataCache.deleteOldActivities();
                        }
                    }
                }
                // A full sync hands time to a TaskRunnable11 on the handler's call thread; a
                // partial sync resets the request state and queues a BandActionRunnable instead.
                if (fullSync) {
                    if (((ActivitySyncManager) this.target).bleManager.protocolHandler != null) {
                        BandDataHandler handler = ((ActivitySyncManager) this.target).bleManager.protocolHandler;
                        handler.executeOnCallThread(new TaskRunnable11(handler, this.time, 0));
                    } else {
                        ((ActivitySyncManager) this.target).bleManager.protocolHandler.handleDataTimeout(this.time);
                    }
                } else {
                    ((ActivitySyncManager) this.target).bleManager.lastRequestTimestamp = 0;
                    ((ActivitySyncManager) this.target).bleManager.requestPending = false;
                    if (((ActivitySyncManager) this.target).bleManager.protocolHandler != null) {
                        BandDataHandler handler = ((ActivitySyncManager) this.target).bleManager.protocolHandler;
                        handler.executeOnCallThread(new BandActionRunnable(handler, 0));
                    } else {
                        ((ActivitySyncManager) this.target).bleManager.protocolHandler.startSync();
                    }
                }

                break;
            }
            case 1:{
                ConnectionHost task = (ConnectionHost) this.target;
                // Acts only while time still equals the manager's current connection generation,
                // so a task queued for an earlier connection does nothing. The manager must also
                // be not closed, not enabled and not connected and ready.
                if (this.time == task.manager.connectionGeneration && !task.manager.closedFlag.get() && !task.manager.enabled && !task.manager.isConnectedAndReady()) {
                    if (!this.fullSync) {
                        // markRead(true) is called only when fullSync is false, before
                        // reconnecting.
                        task.manager.markRead(true);
                    }

                    task.manager.startReconnectThread(true);
                    return;
                }
                break;
            }
            case 2:{

                BLEManager bleManager = ((BLEManager) this.target);
                // The session is set before the check and cleared in finally, so it is cleared
                // even when verifyConnection throws.
                bleManager.threadSession.set(this.time);

                try {
                    bleManager.verifyConnection(this.time, this.fullSync);
                } finally {
                    bleManager.clearThreadSession();
                }
                break;
            }
            default:{
                Context context = ((BandActionReceiver) this.target).service;

                // Check sleep start
                long lastSleepStart = PrefsHelper.getLongValue(context.getApplicationContext(), "sleepPhoneStarted");
                // Only a partial call with a stored start closes a session; otherwise time is
                // stored as the new start, which also replaces an existing start when fullSync is
                // true.
                if (!fullSync && lastSleepStart > 0) {
                    SleepDataSync sds = SleepDataSync.getInstance();
                    Context c = context.getApplicationContext();
                    long endTime = this.time;
                    long startTime = lastSleepStart;
                    // The cast applies to the millisecond difference, which is then divided by
                    // 60000. For 22:00 to 06:30 that is 30,600,000 ms, or 510 minutes.
                    int sleepDuration = (int) (endTime - startTime) / 60000;
                    SleepDayData result = null;
                    // Sessions under 5 minutes are not saved, but the start is still cleared
                    // below.
                    if (sleepDuration >= 5) {
                        result = sds.saveManualSleep(c, startTime, endTime, sleepDuration, 0, 0, 0);
                        if (result != null) {
                            // A notification is shown only for a non-empty saved result.
                            if (!result.isEmpty()) {
                                sds.showSleepNotification(c, false, result);
                            }
                        }
                    }
                    PrefsHelper.saveLong(context.getApplicationContext(), "sleepPhoneStarted", 0L);
                } else {
                    PrefsHelper.saveLong(context.getApplicationContext(), "sleepPhoneStarted", time);
                }

            }
        }
    }
}
