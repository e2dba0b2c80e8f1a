/*
 * Exports health records from the app's content provider to another app through Intents. Each sync
 * method queries one record kind between startingTimeMillis and markAsRead and caps the batch. It
 * parcels the list into the byte-array extra "data" and adds device info and a "type" code (4
 * sleep, 1 heart rate, 8 SpO2, 2 or 3 steps, 5 weight, 9 GPS, 6 workout). It then queues the
 * Intent through sendRequest with a handler that receives markAsRead, the last timestamp sent and
 * whether the batch was cut. All requests share one SyncDispatcher, and UI notices are posted only
 * when manualSync is false.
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
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class HealthDataSync2 {
    public static HealthDataSync2 instance;
    public static final String checkAction;
    public static final String dataAction;
    public static final String profileAction;

    static {
        // Action names are fixed once at class load. checkAction is the package name tested in
        // sendUserProfile, while profileAction and dataAction are the actions of the Intents built
        // below.
        checkAction = new ObfuscatedString2(7).toString();
        new ObfuscatedString2(8).toString();
        profileAction = new ObfuscatedString2(9).toString();
        dataAction = new ObfuscatedString2(10).toString();
        new ObfuscatedString2(11).toString();
    }

    /**
     * With a null context nothing is sent and the callback, if given, runs at once. Otherwise a
     * type 4 request carrying the start and end times is queued, and its reply goes through
     * CallbackAdapter4 in mode 11.
     */
    public static void requestSleepSync(Context context, long startTimeStamp, long endTimeStamp, final TaskRunnable9 callback) {
        if (context == null) {
            if (callback != null) {
                callback.run();
                return;
            }
            return;
        }
        Intent intent = new Intent(new ObfuscatedString2(12).toString());
        intent.putExtra("type", 4);
        intent.putExtra("start", startTimeStamp);
        intent.putExtra("end", endTimeStamp);
        sendRequest(context, intent, new CallbackAdapter4(callback, 11));
    }

    /**
     * Lazily creates the shared instance on the first call and returns the same one afterwards.
     */
    public static HealthDataSync2 getInstance() {
        if (instance == null) {
            instance = new HealthDataSync2();
        }
        return instance;
    }

    /**
     * The callback must be non-null. It gets false, and nothing is sent, when the context is null
     * or the companion app named by checkAction is not installed.
     */
    public static void sendUserProfile(Context context, final ResultHandler callback) {
        if (context == null) {
            callback.handle(false);
            return;
        }
        if (!AppUtils2.isPackageInstalled(context, checkAction)) {
            callback.handle(false);
            return;
        }
        Intent intent = new Intent(profileAction);
        intent.putExtra("request", "logged");
        ArrayList<GSheetsContainer> snapshots = new ArrayList<>();
        UserPreferences preferences = UserPreferences.getInstance(context);
        snapshots.add(PreferencesSnapshot2.fromPreferences(preferences));
        // marshall turns the parcelled one-item snapshot list into plain bytes for the
        // "userProfile" extra, so the receiving side has to read it back with the same parcel
        // layout.
        Parcel parcel = Parcel.obtain();
        new ParcelableList(snapshots).writeToParcel(parcel);
        intent.putExtra("userProfile", parcel.marshall());
        sendRequest(context, intent, new CallbackWrapper(callback, 0));
    }

    /**
     * The dispatcher is created on first use with that call's context and stored in
     * SyncDispatcher.instance; later calls reuse it whatever context they pass. Each Intent is
     * wrapped with its handler in a SyncRequest and queued.
     */
    public static void sendRequest(Context context, Intent intent, final PairAction afterSend) {
        SyncDispatcher queue = SyncDispatcher.instance;
        if (queue == null) {
            queue = new SyncDispatcher(context);
            SyncDispatcher.instance = queue;
        }
        queue.enqueue(new SyncRequest(intent, afterSend, 60000));
    }

    /**
     * Tags the Intent with a fixed manufacturer string, the band's capitalized display name and
     * its MAC address.
     */
    public static void putDeviceInfo(Context context, Intent intent) {
        UserPreferences preferences = UserPreferences.getInstance(context);
        intent.putExtra("deviceManufacturer", "Xiaomi");
        intent.putExtra("deviceModel", preferences.getCapitalizedMiBandName());
        intent.putExtra("deviceUid", preferences.getMiBandMAC());
    }

    /**
     * Static, unlike the other sync methods. Loads sleep sessions whose startDateTime is bounded
     * below by startingTimeMillis and whose endDateTime is bounded above by markAsRead, ordered by
     * end time. It attaches each session's intervals and sends every session in one type 4
     * request, with no cap on the count.
     */
    public static void syncSleepData(Context context, long startingTimeMillis, long markAsRead, boolean manualSync, boolean completeSync) {
        if (context == null) {
            return;
        }
        QueryBuilder queryBuilder = ColorMath.lowerBoundQuery(startingTimeMillis, "startDateTime");
        queryBuilder.upperBound(markAsRead, "endDateTime");
        queryBuilder.orderBy("endDateTime");
        ArrayList sleepList = ContentProviderDB.queryAll(context, "7ab1b201-eee6-4ec5-b629-b62f2a6174e9", queryBuilder, SleepData.class);
        // An empty result sends nothing, and a notice appears only for a non-manual sync.
        if (sleepList.size() == 0) {
            if (!manualSync) {
                AppUtils2.runOnUiThread(context, new ToastAction(context, 29));
                return;
            }
            return;
        }
        if (!manualSync) {
            AppUtils2.runOnUiThread(context, new SyncErrorTask(context, 0));
        }
        long latestEnd = 0;
        for (int i = 0; i < sleepList.size(); i++) {
            SleepData sleepData = (SleepData) sleepList.get(i);
            // Sessions shorter than 1000 ms get no intervals attached but are still sent; for
            // example, one from 5000 to 5600 ms is parcelled as it is.
            if (sleepData.getEndDateTime() - sleepData.getStartDateTime() >= 1000) {
                latestEnd = Math.max(latestEnd, sleepData.getEndDateTime());
                // The intervals read are those lying inside the session's own start and end,
                // ordered by start.
                QueryBuilder intervalQuery = new QueryBuilder();
                intervalQuery.lowerBound(sleepData.getStartDateTime(), "startDateTime");
                intervalQuery.and();
                intervalQuery.upperBound(sleepData.getEndDateTime(), "endDateTime");
                intervalQuery.orderBy("startDateTime");
                sleepData.setIntervals(ContentProviderDB.queryAll(context, "b60ecb1e-e55f-4ba4-ab4f-b8b851798f7e", intervalQuery, SleepIntervalData.class));
            }
        }
        Intent intent = new Intent(dataAction);
        intent.putExtra("type", 4);
        putDeviceInfo(context, intent);
        Parcel parcel = Parcel.obtain();
        new ParcelableList(sleepList).writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());
        // Because the list is ordered by endDateTime, the last element holds the latest end; it
        // goes to the handler together with markAsRead and completeSync.
        long fetchEnd = ((SleepData) sleepList.get(sleepList.size() - 1)).getEndDateTime();
        sendRequest(context, intent, new SleepSyncResultHandler(manualSync, context, completeSync, markAsRead, fetchEnd, 0));
    }

    public final void syncHeartMonitorData(Context context, long startingTimeMillis, long markAsRead, boolean manualSync, boolean completeSync) {
        if (context == null) {
            return;
        }
        QueryBuilder queryBuilder = ColorMath.lowerBoundQuery(startingTimeMillis, "timestamp");
        queryBuilder.upperBound(markAsRead, "timestamp");
        queryBuilder.orderBy("timestamp");
        // Asks for one row more than the 800 that are sent, so a full batch can be told apart from
        // a cut one. With 2000 rows in range the query returns 801, the first 800 are sent,
        // isChunked is true and hrTimestamp is the 800th record's time.
        queryBuilder.limit = 801;
        List heartdata = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", queryBuilder, HeartMonitorData.class);
        if (heartdata.size() == 0) {
            if (!manualSync) {
                AppUtils2.runOnUiThread(context, new SyncErrorTask(context, 15));
                return;
            }
            return;
        }
        boolean isChunked;
        if (heartdata.size() > 800) {
            heartdata = heartdata.subList(0, 800);
            isChunked = true;
        } else {
            isChunked = false;
        }
        if (!manualSync) {
            // The notice shows the date of the first record being sent.
            AppUtils2.runOnUiThread(context, new MessageRunnable(context, 7, ((HeartMonitorData) heartdata.get(0)).getDateTimeShort(context)));
        }
        Intent intent = new Intent(dataAction);
        intent.putExtra("type", 1);
        putDeviceInfo(context, intent);
        Parcel parcel = Parcel.obtain();
        new ParcelableList(heartdata).writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());
        long hrTimestamp = ((HeartMonitorData) heartdata.get(heartdata.size() - 1)).getDateTime();
        // The last int picks DataSyncCallback's mode: 0 here, 3 for SpO2 and 1 for weight.
        sendRequest(context, intent, new DataSyncCallback(this, manualSync, context, markAsRead, hrTimestamp, completeSync, isChunked, 0));
    }

    public final void syncSpo2Data(Context context, long startingTimeMillis, long markAsRead, boolean manualSync, boolean completeSync) {
        if (context == null) {
            return;
        }
        QueryBuilder queryBuilder = ColorMath.lowerBoundQuery(startingTimeMillis, "timestamp");
        queryBuilder.upperBound(markAsRead, "timestamp");
        queryBuilder.orderBy("timestamp");
        // Same 801-row probe and 800-record cap as heart rate, sent as type 8.
        queryBuilder.limit = 801;
        List spo2 = ContentProviderDB.queryAll(context, "769f2a05-9ccb-4983-bd11-30ea9a219fab", queryBuilder, Spo2Data.class);
        if (spo2.size() == 0) {
            if (!manualSync) {
                AppUtils2.runOnUiThread(context, new SyncErrorTask(context, 12));
                return;
            }
            return;
        }
        boolean isChunked;
        if (spo2.size() > 800) {
            spo2 = spo2.subList(0, 800);
            isChunked = true;
        } else {
            isChunked = false;
        }
        if (!manualSync) {
            AppUtils2.runOnUiThread(context, new MessageRunnable(context, 6, ((Spo2Data) spo2.get(0)).getDateTimeShort(context)));
        }
        Intent intent = new Intent(dataAction);
        intent.putExtra("type", 8);
        putDeviceInfo(context, intent);
        Parcel parcel = Parcel.obtain();
        new ParcelableList(spo2).writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());
        long spo2Timestamp = ((Spo2Data) spo2.get(spo2.size() - 1)).getDateTime();
        sendRequest(context, intent, new DataSyncCallback(this, manualSync, context, markAsRead, spo2Timestamp, completeSync, isChunked, 3));
    }

    /**
     * The detailed-steps preference picks the type 3 path with the sync flag set; otherwise, or
     * with no preferences, the type 2 path runs. Any exception from either path is printed and,
     * for a non-manual sync, reported to the user.
     */
    public final void syncSteps(Context context, long startingTimeMillis, long markAsRead, boolean manualSync, boolean completeSync) {
        UserPreferences preferences = UserPreferences.getInstance(context);
        try {
            if (preferences != null && preferences.isDetailedStepsSync()) {
                syncStepsWithFlag(context, true, startingTimeMillis, markAsRead, manualSync, completeSync);
            } else {
                syncStepsAndWorkouts(context, startingTimeMillis, markAsRead, manualSync, completeSync);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!manualSync) {
                AppUtils2.runOnUiThread(context, new ErrorToastRunnable(context, e, 5));
            }
        }
    }

    /**
     * Returns true only when a type 2 batch was queued. It returns false for a null context, for
     * no visible step rows (hidden false) in the range, or for no deltas left after
     * computeStepDeltas.
     */
    public final boolean syncStepsAndWorkouts(Context context, long startingTimeMillis, long markAsRead, boolean manualSync, boolean completeSync) {
        if (context == null) {
            return false;
        }
        QueryBuilder workoutQueryBuilder = ColorMath.lowerBoundQuery(startingTimeMillis, "startDateTime");
        workoutQueryBuilder.upperBound(markAsRead, "endDateTime");
        workoutQueryBuilder.orderBy("startDateTime");
        ContentProviderDB.queryAll(context, "4b68c00b-6f24-4ca3-8385-2818719d5b9f", workoutQueryBuilder, Workout.class);
        QueryBuilder stepsQueryBuilder = new QueryBuilder();
        stepsQueryBuilder.lowerBound(startingTimeMillis, "dateTime");
        stepsQueryBuilder.and();
        stepsQueryBuilder.upperBound(markAsRead, "dateTime");
        stepsQueryBuilder.and();
        stepsQueryBuilder.whereEquals("hidden", false);
        stepsQueryBuilder.orderBy("dateTime");
        List stepsList = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d", stepsQueryBuilder, StepsData.class);
        if (stepsList.size() == 0) {
            if (!manualSync) {
                AppUtils2.runOnUiThread(context, new SyncErrorTask(context, 7));
            }
            return false;
        }
        boolean isChunked = false;
        // The query has no row limit, so every matching row is loaded before the list is cut to
        // 59400; isChunked records that the cut happened.
        if (stepsList.size() > 59400) {
            stepsList = stepsList.subList(0, 59400);
            isChunked = true;
        }
        if (!manualSync) {
            AppUtils2.runOnUiThread(context, new SyncErrorTask(context, 8));
        }
        Intent intent = new Intent(dataAction);
        intent.putExtra("type", 2);
        putDeviceInfo(context, intent);
        StepsHelper2 exporter = StepsHelper2.getInstance();
        // Deltas are computed from the capped list and may be fewer, so the timestamp handed on is
        // the last delta's time, not the last raw row's.
        stepsList = exporter.computeStepDeltas(stepsList);
        if (stepsList.size() == 0) {
            if (!manualSync) {
                AppUtils2.runOnUiThread(context, new SyncErrorTask(context, 9));
            }
            return false;
        }
        Parcel delta = Parcel.obtain();
        new ParcelableList(stepsList).writeToParcel(delta);
        intent.putExtra("data", delta.marshall());
        long stepsTimestamp = ((StepsData) stepsList.get(stepsList.size() - 1)).getDateTime();
        // This DataSyncCallback overload takes stepsTimestamp before completeSync, isChunked and
        // markAsRead, in a different order from the calls above.
        sendRequest(context, intent, new DataSyncCallback(this, manualSync, context, stepsTimestamp, completeSync, isChunked, markAsRead));
        return true;
    }

    /**
     * Type 3 steps export capped at 1000 rows, with the caller's flag copied into the "sync"
     * extra; it returns true only when a batch was queued. syncWorkout calls it with sync false
     * and manualSync true, which also suppresses its notices.
     */
    public final boolean syncStepsWithFlag(Context context, boolean sync, long startingTimeMillis, long markAsRead, boolean manualSync, boolean completeSync) {
        if (context == null) {
            return false;
        }
        QueryBuilder stepsQueryBuilder = ColorMath.lowerBoundQuery(startingTimeMillis, "dateTime");
        stepsQueryBuilder.upperBound(markAsRead, "dateTime");
        stepsQueryBuilder.and();
        stepsQueryBuilder.whereEquals("hidden", false);
        stepsQueryBuilder.orderBy("dateTime");
        List stepsList = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d", stepsQueryBuilder, StepsData.class);
        if (stepsList.size() == 0) {
            if (!manualSync) {
                AppUtils2.runOnUiThread(context, new ToastAction(context, 17));
            }
            return false;
        }
        boolean isChunked = false;
        if (stepsList.size() > 1000) {
            stepsList = stepsList.subList(0, 1000);
            isChunked = true;
        }
        if (!manualSync) {
            AppUtils2.runOnUiThread(context, new ToastAction(context, 18));
        }
        Intent intent = new Intent(dataAction);
        intent.putExtra("type", 3);
        intent.putExtra("sync", sync);
        putDeviceInfo(context, intent);
        StepsHelper2 exporter = StepsHelper2.getInstance();
        ArrayList deltas = exporter.computeStepDeltas(stepsList);
        ArrayList stepsList2 = deltas;
        if (deltas.size() == 0) {
            if (!manualSync) {
                AppUtils2.runOnUiThread(context, new ToastAction(context, 19));
            }
            return false;
        }
        Parcel delta = Parcel.obtain();
        new ParcelableList(stepsList2).writeToParcel(delta);
        intent.putExtra("data", delta.marshall());
        long stepsTimestamp = ((StepsData) stepsList2.get(stepsList2.size() - 1)).getDateTime();
        // The sync flag reaches StepsSyncCallback as well as the Intent.
        sendRequest(context, intent, new StepsSyncCallback(this, manualSync, context, markAsRead, stepsTimestamp, completeSync, isChunked, sync));
        return true;
    }

    /**
     * Weight rows are read with only a time range and no ordering, capped at 1000, sent as type 5
     * and handed to DataSyncCallback in mode 1 with the last row's time.
     */
    public final void syncWeightData(Context context, long startingTimeMillis, long markAsRead, boolean manualSync, boolean completeSync) {
        if (context == null) {
            return;
        }
        QueryBuilder queryBuilder = ColorMath.lowerBoundQuery(startingTimeMillis, "timestamp");
        queryBuilder.upperBound(markAsRead, "timestamp");
        List weightList = ContentProviderDB.queryAll(context, "614524bf-5ea9-4ac9-8a8f-7f650aac334e", queryBuilder, Weight.class);
        if (weightList.size() == 0) {
            if (!manualSync) {
                AppUtils2.runOnUiThread(context, new SyncErrorTask(context, 3));
                return;
            }
            return;
        }
        boolean isChunked;
        if (weightList.size() > 1000) {
            weightList = weightList.subList(0, 1000);
            isChunked = true;
        } else {
            isChunked = false;
        }
        if (!manualSync) {
            AppUtils2.runOnUiThread(context, new SyncErrorTask(context, 4));
        }
        Intent intent = new Intent(dataAction);
        intent.putExtra("type", 5);
        putDeviceInfo(context, intent);
        Parcel parcel = Parcel.obtain();
        new ParcelableList(weightList).writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());
        long weightTimestamp = ((Weight) weightList.get(weightList.size() - 1)).getDateTime();
        sendRequest(context, intent, new DataSyncCallback(this, manualSync, context, markAsRead, weightTimestamp, completeSync, isChunked, 1));
    }

    /**
     * Sends one workout in stages on the calling thread: its steps, then GPS points, then heart
     * rate, then the workout record itself. The GPS and heart stages block for up to 60000 ms per
     * chunk while waiting for a reply. A null workout or null context sends nothing.
     */
    public final void syncWorkout(final Context context, Workout workout, boolean manualSync, boolean exportAllDayData) {
        Workout workouts = workout;
        if (workouts == null) {
            if (!manualSync) {
                AppUtils2.runOnUiThread(context, new ToastAction(context, 22));
            }
            return;
        } else if (context == null) {
            return;
        }
        UserPreferences.getInstance(context);
        long startTime = workouts.getStartDateTime();
        long endTime = workouts.getEndDateTime();
        List<StepsData> stepsData = workouts.getStepsList(context);
        // Without steps the export stops, unless exportAllDayData is set.
        if (!(exportAllDayData || stepsData.size() != 0)) {
            if (!manualSync) {
                AppUtils2.runOnUiThread(context, new ToastAction(context, 23));
            }
            return;
        } else if (!manualSync) {
            AppUtils2.runOnUiThread(context, new ToastAction(context, 24));
        }
        // One-element arrays let SyncProgressTask change the flags and the remaining list that the
        // loops below read.
        final boolean[] cancel = {false};
        final boolean[] completed = {false};
        // The steps window runs from the truncated start minus 60000 ms to the truncated end plus
        // 60000 ms, so steps just outside the workout are included.
        syncStepsWithFlag(context, false, AppUtils2.truncateToMinute(startTime) - 60000, AppUtils2.truncateToMinute(endTime) + 60000, true, false);
        List all = workouts.getGPSData(context);
        final List[] datas = {new ArrayList<>(all)};
        int chunkSize = 800;
        completed[0] = false;
        // Sends the GPS points in chunks, waiting for each reply before the next one
        while (!completed[0] && datas[0].size() > 0 && !cancel[0]) {
            Intent intent = new Intent(dataAction);
            intent.putExtra("type", 9);
            intent.putExtra("sync", false);
            putDeviceInfo(context, intent);
            Parcel parcel = Parcel.obtain();
            new ParcelableList(datas[0].size() > chunkSize ? datas[0].subList(0, chunkSize) : datas[0]).writeToParcel(parcel);
            intent.putExtra("data", parcel.marshall());
            // isChunked tells the handler that points remain beyond this chunk. 2000 points go out
            // as 800, 800 and 400 only if the handler removes each sent chunk from datas[0].
            boolean isChunked = datas[0].size() > chunkSize;
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            sendRequest(context, intent, new SyncProgressTask(manualSync, context, cancel, isChunked, datas, completed, countDownLatch, 0));
            try {
                countDownLatch.await(60000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // A cancel during the GPS stage skips the heart data and the workout record.
        if (cancel[0]) {
            return;
        }
        List heart = workouts.getHeartData(context);
        final List[] datas2 = {new ArrayList<>(heart)};
        completed[0] = false;
        // Same chunked exchange for heart data, sent as type 1 with SyncProgressTask mode 1.
        while (!completed[0] && datas2[0].size() > 0 && !cancel[0]) {
            Intent intent = new Intent(dataAction);
            intent.putExtra("type", 1);
            intent.putExtra("sync", false);
            putDeviceInfo(context, intent);
            Parcel parcel = Parcel.obtain();
            new ParcelableList(datas2[0].size() > chunkSize ? datas2[0].subList(0, chunkSize) : datas2[0]).writeToParcel(parcel);
            intent.putExtra("data", parcel.marshall());
            boolean isChunked = datas2[0].size() > chunkSize;
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            sendRequest(context, intent, new SyncProgressTask(manualSync, context, cancel, isChunked, datas2, completed, countDownLatch, 1));
            try {
                countDownLatch.await(60000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (cancel[0]) {
            return;
        }
        // The workout record goes last as a one-item type 6 list, with no "sync" extra.
        Intent intent3 = new Intent(dataAction);
        intent3.putExtra("type", 6);
        putDeviceInfo(context, intent3);
        Workout[] workoutsToSend = {workouts};
        ArrayList workoutsArray = new ArrayList();
        workoutsArray.add(workoutsToSend[0]);
        Parcel parcel3 = Parcel.obtain();
        new ParcelableList(workoutsArray).writeToParcel(parcel3);
        intent3.putExtra("data", parcel3.marshall());
        sendRequest(context, intent3, new SyncWorkoutTask(context, 0, manualSync));
    }
}
