/*
 * Collects health records from ContentProviderDB within a time window and hands them on as
 * broadcast requests. Each sync method queries one kind of record and may cut it to a batch cap.
 * It marshals the batch through a Parcel into the Intent's "data" extra along with a "type" code
 * and device fields, then queues it through sendRequest on the shared SyncDispatcher. The result
 * handler receives endSyncTime, the time of the last item sent and, where a cap applies, whether
 * records were left over. syncWorkout runs several of these in a fixed order, blocking on a latch
 * between batches of GPS and heart data; when silent is false, notices are posted to the UI
 * thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.model2.Workout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class HealthDataSync {

    /**
     * Created by the first getInstance call and returned unchanged afterwards; the class has no
     * instance fields, so it holds no per-call state.
     */
    public static HealthDataSync instance;

    public static final String nameKey = new ObfuscatedString2(15).toString();
    public static final String syncAction;
    public static final String syncBroadcastAction;

    static {
        new ObfuscatedString2(16).toString();
        // Every Intent built in this class uses syncBroadcastAction as its action; both strings
        // are fixed at class load.
        syncAction = new ObfuscatedString2(17).toString();
        syncBroadcastAction = new ObfuscatedString2(18).toString();
        new ObfuscatedString2(19).toString();
    }

    public static HealthDataSync getInstance() {
        if (instance == null) {
            instance = new HealthDataSync();
        }
        return instance;
    }

    public static void sendRequest(Context ctx, Intent intent, PairAction resultHandler) {
        // Created on first use with the given context and stored in SyncDispatcher.instance, so
        // all later requests, from any method, share it along with the context passed that first
        // time.
        SyncDispatcher dispatcher = SyncDispatcher.instance;
        if (dispatcher == null) {
            dispatcher = new SyncDispatcher(ctx);
            SyncDispatcher.instance = dispatcher;
        }
        // Each request carries its Intent, its result handler and the value 60_000.
        dispatcher.enqueue(new SyncRequest(intent, resultHandler, 60_000));
    }

    /**
     * Adds the same three extras to every outgoing Intent: a fixed manufacturer string, the
     * capitalized band name and the band MAC from UserPreferences.
     */
    public static void putDeviceInfo(Context ctx, Intent intent) {
        UserPreferences up = UserPreferences.getInstance(ctx);
        intent.putExtra("deviceManufacturer", "Xiaomi");
        intent.putExtra("deviceModel", up.getCapitalizedMiBandName());
        intent.putExtra("deviceUid", up.getMiBandMAC());
    }

    /**
     * The only static sync method, callable without getInstance. Sleep sessions from lastSyncTime
     * that end by endSyncTime are sent as type 4, ordered by end time, with no batch cap.
     */
    public static void syncSleep(Context ctx, long lastSyncTime, long endSyncTime,
                                 boolean silent, boolean saveLastSyncOnSuccess) {
        if (ctx == null) return;

        final QueryBuilder2 qb = TextHelpers.newQueryFrom(lastSyncTime, "startDateTime");
        qb.lessOrEqual(endSyncTime, "endDateTime");
        qb.orderBy("endDateTime");

        final ArrayList<SleepData> items = ContentProviderDB.queryAll(ctx, "7ab1b201-eee6-4ec5-b629-b62f2a6174e9", qb, SleepData.class);
        if (items.size() == 0) {
            if (!silent) {
                AppUtils2.runOnUiThread(ctx, new ToastAction2(ctx, 29));
            }
            return;
        }
        if (!silent) {
            AppUtils2.runOnUiThread(ctx, new WatchActionRunnable(ctx, 0));
        }

        long lastSyncItemTime = 0;
        for (int i = 0; i < items.size(); i++) {
            final SleepData item = items.get(i);

            // Sessions shorter than one second get no intervals attached, but they stay in items
            // and are still sent.
            if (item.getEndDateTime() - item.getStartDateTime() < 1000) {
                continue;
            }
            lastSyncItemTime = Math.max(lastSyncItemTime, item.getEndDateTime());

            // An interval belongs to a session when it starts at or after the session's start and
            // ends at or before its end; e.g. a 23:00–07:00 session picks up a 02:10–02:40
            // interval but not one ending at 07:05.
            final QueryBuilder2 qbSi = new QueryBuilder2();
            qbSi.greaterOrEqual(item.getStartDateTime(), "startDateTime");
            qbSi.and();
            qbSi.lessOrEqual(item.getEndDateTime(), "endDateTime");
            qbSi.orderBy("startDateTime");

            final ArrayList intervals = ContentProviderDB.queryAll(ctx, "b60ecb1e-e55f-4ba4-ab4f-b8b851798f7e", qbSi, SleepIntervalData.class);

            item.setIntervals(intervals);

        }

        final Intent sleepIntent = new Intent(syncBroadcastAction);
        sleepIntent.putExtra("type", 4);
        putDeviceInfo(ctx, sleepIntent);

        final Parcel sleepParcel = Parcel.obtain();
        final ParcelableList parcList = new ParcelableList(items);
        parcList.writeToParcel(sleepParcel);
        sleepIntent.putExtra("data", sleepParcel.marshall());

        // Because items are ordered by endDateTime, the last one has the latest end time, which is
        // passed to the handler.
        final long finalLastSyncItemTime = items.get(items.size() - 1).getEndDateTime();
        sendRequest(ctx, sleepIntent,
                new SleepSyncResultHandler(silent,
                        ctx, saveLastSyncOnSuccess, endSyncTime, finalLastSyncItemTime, 1));
    }

    public final void syncHeartRate(Context ctx, long lastSyncTime, long endSyncTime,
                                    boolean silent, boolean saveLastSyncOnSuccess) {
        if (ctx == null) return;

        final QueryBuilder2 qb = TextHelpers.newQueryFrom(lastSyncTime, "timestamp");
        qb.lessOrEqual(endSyncTime, "timestamp");
        qb.orderBy("timestamp");
        // Asking for 801 rows lets the code tell more than 800 apart from exactly 800 without
        // reading the whole table.
        qb.limit = 801;

        final ArrayList<HeartMonitorData> items = ContentProviderDB.queryAll(ctx, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", qb, HeartMonitorData.class);
        if (items.size() == 0) {
            if (!silent) {
                AppUtils2.runOnUiThread(ctx, new WatchActionRunnable(ctx, 10));
            }
            return;
        }
        boolean userPrompt = false;

        final List<HeartMonitorData> itemList;
        // With 801 rows back, only the first 800 are sent and userPrompt is set; with 800 or
        // fewer, all are sent and it stays false.
        if (items.size() > 800) {
            itemList = items.subList(0, 800);
            userPrompt = true;
        } else {
            itemList = items;
        }
        if (!silent) {
            // The notice shows the time of the first record being sent.
            AppUtils2.runOnUiThread(ctx, new MessageRunnable(ctx, 7, itemList.get(0).getDateTimeShort(ctx)));
        }

        final boolean userPromptFinal = userPrompt;

        final Intent hrIntent = new Intent(syncBroadcastAction);
        hrIntent.putExtra("type", 1);
        putDeviceInfo(ctx, hrIntent);

        final Parcel hrParcel = Parcel.obtain();
        final ParcelableList parcList = new ParcelableList(itemList);
        parcList.writeToParcel(hrParcel);
        hrIntent.putExtra("data", hrParcel.marshall());

        // Taken from the possibly trimmed list, so it is the newest record actually sent, not the
        // newest one queried.
        final long finalLastSyncItemTime = itemList.get(itemList.size() - 1).getDateTime();
        // The last constructor argument differs per kind: 0 here, 3 for SpO2, 1 for steps, 2 for
        // weight.
        sendRequest(ctx, hrIntent,
                new SyncResultTask(this,
                        silent, ctx, endSyncTime, finalLastSyncItemTime, saveLastSyncOnSuccess, userPromptFinal, 0));
    }

    /**
     * Same flow as syncHeartRate, with type 8, notice 6 and the same 801/800 cap.
     */
    public final void syncSpo2(Context ctx, long lastSyncTime, long endSyncTime,
                               boolean silent, boolean saveLastSyncOnSuccess) {
        if (ctx == null) return;

        final QueryBuilder2 qb = TextHelpers.newQueryFrom(lastSyncTime, "timestamp");
        qb.lessOrEqual(endSyncTime, "timestamp");
        qb.orderBy("timestamp");
        qb.limit = 801;
        final ArrayList<Spo2Data> items = ContentProviderDB.queryAll(ctx, "769f2a05-9ccb-4983-bd11-30ea9a219fab", qb, Spo2Data.class);
        if (items.size() == 0) {
            if (!silent) {
                AppUtils2.runOnUiThread(ctx, new WatchActionRunnable(ctx, 7));
            }
            return;
        }
        boolean userPrompt = false;
        final List<Spo2Data> itemList;
        if (items.size() > 800) {
            itemList = items.subList(0, 800);
            userPrompt = true;
        } else {
            itemList = items;
        }
        if (!silent) {
            AppUtils2.runOnUiThread(ctx, new MessageRunnable(ctx, 6, itemList.get(0).getDateTimeShort(ctx)));
        }

        final boolean userPromptFinal = userPrompt;

        final Intent intent = new Intent(syncBroadcastAction);
        intent.putExtra("type", 8);
        putDeviceInfo(ctx, intent);

        final Parcel parcel = Parcel.obtain();
        final ParcelableList parcList = new ParcelableList(itemList);
        parcList.writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());

        final long finalLastSyncItemTime = itemList.get(itemList.size() - 1).getDateTime();
        sendRequest(ctx, intent,
                new SyncResultTask(this,
                        silent, ctx, endSyncTime, finalLastSyncItemTime, saveLastSyncOnSuccess, userPromptFinal, 3));
    }

    /**
     * Steps differ from the other kinds: hidden rows are excluded, the query has no row limit so
     * the 1000 cap is applied in memory, and the Intent carries the output of computeStepDeltas
     * rather than the stored rows.
     */
    public final void syncSteps(Context ctx, long lastSyncTime, long endSyncTime, boolean silent, boolean saveLastSyncOnSuccess) {
        if (ctx == null) return;
        final QueryBuilder2 qb = TextHelpers.newQueryFrom(lastSyncTime, "dateTime");
        qb.lessOrEqual(endSyncTime, "dateTime");
        qb.and();
        qb.equal("hidden", false);
        qb.orderBy("dateTime");

        final ArrayList<StepsData> items = ContentProviderDB.queryAll(ctx, "aea3edaf-637c-4223-973d-aad41646249d", qb, StepsData.class);
        if (items.size() == 0) {
            if (!silent) {
                AppUtils2.runOnUiThread(ctx, new ToastAction2(ctx, 18));
            }
            return;
        }
        boolean userPrompt = false;
        final List<StepsData> itemList;
        if (items.size() > 1000) {
            itemList = items.subList(0, 1000);
            userPrompt = true;
        } else {
            itemList = items;
        }
        if (!silent) {
            // Posted before the delta check, so a non-silent call can show this notice and then
            // notice 20 when no deltas come out.
            AppUtils2.runOnUiThread(ctx, new ToastAction2(ctx, 19));
        }

        final boolean userPromptFinal = userPrompt;

        final Intent intent = new Intent(syncBroadcastAction);
        intent.putExtra("type", 3);
        putDeviceInfo(ctx, intent);

        final StepsHelper2 stepsHelper = StepsHelper2.getInstance();
        final ArrayList<StepsData> stepsData = stepsHelper.computeStepDeltas(itemList);
        // When computeStepDeltas returns an empty list, nothing is sent and no handler runs.
        if (stepsData.size() == 0) {
            if (!silent) {
                AppUtils2.runOnUiThread(ctx, new ToastAction2(ctx, 20));
            }
            return;
        }

        final Parcel parcel = Parcel.obtain();
        final ParcelableList parcList = new ParcelableList(stepsData);
        parcList.writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());

        // The last time comes from the delta list, not from the queried rows.
        final long finalLastSyncItemTime = stepsData.get(stepsData.size() - 1).getDateTime();
        sendRequest(ctx, intent,
                new SyncResultTask(this,
                        silent, ctx, endSyncTime, finalLastSyncItemTime, saveLastSyncOnSuccess, userPromptFinal, 1));
    }

    public final void syncWeight(Context ctx, long lastSyncTime, long endSyncTime,
                                 boolean silent, boolean saveLastSyncOnSuccess) {
        if (ctx == null) return;

        // Unlike the other kinds, weight sets no orderBy; it shares the 1000 cap with steps and is
        // sent as type 5.
        final QueryBuilder2 qb = TextHelpers.newQueryFrom(lastSyncTime, "timestamp");
        qb.lessOrEqual(endSyncTime, "timestamp");

        final ArrayList<Weight> items = ContentProviderDB.queryAll(ctx, "614524bf-5ea9-4ac9-8a8f-7f650aac334e", qb, Weight.class);
        if (items.size() == 0) {
            if (!silent) {
                AppUtils2.runOnUiThread(ctx, new WatchActionRunnable(ctx, 3));
            }
            return;
        }
        boolean userPrompt = false;
        final List<Weight> itemList;
        if (items.size() > 1000) {
            itemList = items.subList(0, 1000);
            userPrompt = true;
        } else {
            itemList = items;
        }
        if (!silent) {
            AppUtils2.runOnUiThread(ctx, new WatchActionRunnable(ctx, 4));
        }

        final boolean userPromptFinal = userPrompt;

        final Intent intent = new Intent(syncBroadcastAction);
        intent.putExtra("type", 5);
        putDeviceInfo(ctx, intent);

        final Parcel parcel = Parcel.obtain();
        final ParcelableList parcList = new ParcelableList(itemList);
        parcList.writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());

        final long finalLastSyncItemTime = itemList.get(itemList.size() - 1).getDateTime();
        sendRequest(ctx, intent,
                new SyncResultTask(this,
                        silent, ctx, endSyncTime, finalLastSyncItemTime,
                        saveLastSyncOnSuccess, userPromptFinal, 2));
    }

    /**
     * Sends one workout with its related data in a fixed order: steps for its window, GPS batches,
     * heart-rate batches, then the workout record itself. The GPS and heart loops block the
     * calling thread for up to 60 s per batch. A null item ends the call, with notice 23 unless
     * silent.
     */
    public final void syncWorkout(Context ctx, Workout item, boolean silent) {
        if (item == null) {
            if (!silent) {
                AppUtils2.runOnUiThread(ctx, new ToastAction2(ctx, 23));
            }
            return;
        }
        if (ctx == null) return;

        final UserPreferences up = UserPreferences.getInstance(ctx);

        final long windowLength = 10 * 60 * 1000; // 10 minutes
        final long lastSyncTime = item.getStartDateTime();
        final long endSyncTime = item.getEndDateTime();

        final List stepsList = item.getStepsList(ctx);
        if (stepsList.size() == 0) {
            ArrayList<StepsData> mockSteps = new ArrayList<StepsData>();
            try {

                int totalSteps = item.getStepsOnly();
                if (totalSteps <= 0) {
                    totalSteps = 10;
                }

                int stepIntervals = (int) ((item.getEndDateTime() - item.getStartDateTime()) / windowLength);
                if (stepIntervals <= 0) {
                    stepIntervals = 1;
                }
                for (int i = 0; i < stepIntervals; ++i) {
                    int stepValue = totalSteps / (stepIntervals - i);
                    long stepTime = item.getStartDateTime() + 60_000 + i * windowLength;
                    mockSteps.add(new StepsData(stepTime, stepValue, false));
                    totalSteps -= stepValue;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // After this notice, steps are synced silently over the workout window cut to whole
        // minutes and widened by one minute on each side, e.g. 10:05:30–10:40:10 becomes
        // 10:04:00–10:41:00, without saving a last-sync time; no latch waits for that request.
        if (!silent) {
            AppUtils2.runOnUiThread(ctx, new ToastAction2(ctx, 24));
        }

        // One-element arrays so that SyncProgressTask, which receives the same arrays, can report
        // back into this method: hasError stops every later stage and syncFinished ends the
        // current loop.
        final boolean[] hasError = {false};
        final boolean[] syncFinished = {false};

        //Sync Steps
        syncSteps(ctx, AppUtils2.truncateToMinute(lastSyncTime) - 60_000, AppUtils2.truncateToMinute(endSyncTime) + 60_000, true, false);

        //Sync GPS data
        final List gpsDataItems = item.getGPSData(ctx);
        // The holder array lets the task replace the remaining GPS list; the loop reads
        // gpsDataGroups[0] afresh each round.
        final List[] gpsDataGroups = new List[1];
        gpsDataGroups[0] = new ArrayList<>(gpsDataItems);
        syncFinished[0] = false;
        // Each round sends at most the first 800 remaining points as type 9 with "sync" false. If
        // the task neither shrinks the list nor sets syncFinished or hasError, the same first
        // batch is sent again.
        while (!syncFinished[0] && gpsDataGroups[0].size() > 0 && !hasError[0]) {
            final Intent intent = new Intent(syncBroadcastAction);
            intent.putExtra("type", 9); //GPS
            intent.putExtra("sync", false);
            putDeviceInfo(ctx, intent);

            final Parcel parcel = Parcel.obtain();
            final ParcelableList parcList = new ParcelableList(gpsDataGroups[0].size() <= 800 ? gpsDataGroups[0] : gpsDataGroups[0].subList(0, 800));
            parcList.writeToParcel(parcel);
            intent.putExtra("data", parcel.marshall());

            // True when points remain beyond this batch; e.g. with 1500 points the first round
            // sends 800 with the flag set.
            final boolean userPrompt = gpsDataGroups[0].size() > 800;

            final CountDownLatch latch = new CountDownLatch(1);
            sendRequest(ctx, intent, new SyncProgressTask(silent, ctx, hasError, userPrompt, gpsDataGroups, syncFinished, latch, 2));
            try {
                // Waits up to 60 s for the task to count down; after a timeout or interrupt the
                // loop simply re-checks its conditions.
                latch.await(60_000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        if (hasError[0]) {
            return;
        }

        //Sync Heartbeat data
        final List heartDataItems = item.getHeartData(ctx);
        final List[] heartDataGroups = new List[1];
        heartDataGroups[0] = new ArrayList<>(heartDataItems);
        // Reset because the GPS loop may have ended with it set.
        syncFinished[0] = false;
        // Same batching as GPS, sent as type 1, with the task given its own list holder and code
        // 3.
        while (!syncFinished[0] && heartDataGroups[0].size() > 0 && !hasError[0]) {
            final Intent intent = new Intent(syncBroadcastAction);
            intent.putExtra("type", 1); //HR
            intent.putExtra("sync", false);
            putDeviceInfo(ctx, intent);

            final Parcel parcel = Parcel.obtain();
            final ParcelableList parcList = new ParcelableList(heartDataGroups[0].size() <= 800 ? heartDataGroups[0] : heartDataGroups[0].subList(0, 800));
            parcList.writeToParcel(parcel);
            intent.putExtra("data", parcel.marshall());

            final boolean userPrompt = heartDataGroups[0].size() > 800;

            final CountDownLatch latch = new CountDownLatch(1);
            sendRequest(ctx, intent, new SyncProgressTask(silent, ctx, hasError, userPrompt, heartDataGroups, syncFinished, latch, 3));
            try {
                latch.await(60_000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        if (hasError[0]) {
            return;
        }

        //Sync Workout
        final Intent hrIntent = new Intent(syncBroadcastAction);
        hrIntent.putExtra("type", 6);
        putDeviceInfo(ctx, hrIntent);

        final Parcel hrParcel = Parcel.obtain();
        // The workout is wrapped in a one-element list to use the same ParcelableList format; it
        // is reached only when neither loop set hasError.
        final ArrayList<Workout> arr = new ArrayList<>(Arrays.asList(item));
        final ParcelableList parcList = new ParcelableList(arr);
        parcList.writeToParcel(hrParcel);
        hrIntent.putExtra("data", hrParcel.marshall());

        sendRequest(ctx, hrIntent,
                new SyncWorkoutTask(ctx, 1, silent));
    }

}
