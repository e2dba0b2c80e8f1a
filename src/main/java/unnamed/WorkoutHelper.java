/*
 * Runs the workout session lifecycle through UserPreferences and content-provider queries.
 * startWorkout records the start point, switches heart monitoring to the workout's intensity and
 * broadcasts the start. resetWorkout clears the session flags and restores the saved heart-monitor
 * settings. It then calls stopWorkout unless the workout runs without the app. stopWorkout reads
 * heart and step rows between the stored start and end, stores a Workout and its WorkoutData, and
 * broadcasts the end. The singleton holds per-session goals and a running intensity sum; the
 * static helpers query steps, GPS rows and past workouts by time window.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.model2.WorkoutData;
import com.mc.miband1.model3.WorkoutInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class WorkoutHelper {
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static WorkoutHelper instance;
    public static int[] levels;
    /**
     * Goals read by getProgressPercent; when targetCount and targetTime are both 0, progress is
     * always 0.
     */
    public int targetCount;
    public int targetSteps;
    public int targetTime;
    /**
     * Sum and count of positive intensities since the workout start, rebuilt or cleared by
     * updateIntensityAverage.
     */
    public int intensitySum;
    public int intensityCount;

    /**
     * Rounded mean intensity of heart rows. A null entry adds nothing but still counts in the
     * divisor: [100, null, 80] gives round(180 / 3) = 60. An empty list returns 0 before any
     * division.
     */
    public static int averageIntensity(ArrayList arrayList) {
        if (arrayList.size() == 0) {
            return 0;
        }
        double d2 = 0.0d;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            HeartMonitorData heartMonitorData = (HeartMonitorData) it.next();
            if (heartMonitorData != null) {
                d2 += (double) heartMonitorData.getIntensity();
            }
        }
        return (int) Math.round(d2 / arrayList.size());
    }

    public static void launchMainActivity(Context context) {
        Intent intent = AppUtils2.createIntent(context, UiFormatter.getMainActivityClass(context));
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.addFlags(603979776);
        intent.putExtra("action", "4db9bf92-49b5-4ba7-8978-edc50032b1be");
        // The intent is wrapped in a PendingIntent with request code 40 and sent at once; a
        // cancelled intent is only logged.
        PendingIntent activity = PendingIntent.getActivity(context, 40, intent, AppUtils2.getPendingIntentFlags());
        try {
            activity.send();
        } catch (PendingIntent.CanceledException e2) {
            e2.printStackTrace();
        }
    }

    public static void resetWorkout(Context context) {
        UserPreferences userPreferencesInstance = UserPreferences.getInstance(context);
        // The pause seconds are read before the pause fields are zeroed, so stopWorkout still
        // receives the elapsed pause.
        int elapsedWorkoutPauseSeconds = userPreferencesInstance.getElapsedWorkoutPauseSeconds();
        userPreferencesInstance.setWorkoutSession(false);
        userPreferencesInstance.setHeartMonitorEnabled(false);
        userPreferencesInstance.setWorkoutSafe(false);
        userPreferencesInstance.setWorkoutPause(false);
        userPreferencesInstance.setWorkoutPauseLast(0L);
        userPreferencesInstance.setWorkoutPauseTotalSeconds(0);
        // The type-10 broadcast announces the stop; startWorkout sends type 11 on the same action.
        Intent intent = AppUtils2.createIntent("0ff8f49d-a789-446b-8e43-4eba80128662");
        intent.putExtra("type", 10);
        AppUtils2.sendBroadcast(context, intent);
        // The end time is stamped here, and stopWorkout later uses it as the end of its query
        // window.
        userPreferencesInstance.setLastWorkoutEnd(new Date().getTime());
        if (userPreferencesInstance.isHeartRateSupported()) {
            // These restore the heart-monitor values that startWorkout saved in the Last fields.
            userPreferencesInstance.setHeartMonitorEnabled(userPreferencesInstance.isHeartMonitorEnabledLast());
            userPreferencesInstance.setHeartMonitorInterval(userPreferencesInstance.getHeartMonitorIntervalLast());
        }
        userPreferencesInstance.savePreferences(context);
        if (userPreferencesInstance.isHeartRateSupported() && userPreferencesInstance.isHeartMonitorEnabled()) {
            // When monitoring is back on, ActionRunnable8 in mode 1 runs on the main looper after
            // 5000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable8(context, 1), 5000L);
        }
        if (userPreferencesInstance.isWorkoutWithoutApp()) {
            // Workouts run without the app stop here, so no Workout record is built for them.
            return;
        }
        try {
            // The calling thread is blocked for 1.5 s before the stop. An interrupt is swallowed,
            // and the stop still runs.
            Thread.sleep(1500L);
        } catch (InterruptedException unused) {
        }
        stopWorkout(context, elapsedWorkoutPauseSeconds, false);
    }

    public static void startWorkout(Context context, WorkoutInfo workoutInfo) {
        // The synced step count becomes the start point, stored on both the workout info and the
        // preferences.
        workoutInfo.setWorkoutStepsStart(AppStateStore.getInstance().syncSteps(context, true, true));
        if (workoutInfo.isWorkoutWithoutApp()) {
            // A without-app workout is forced to intensity 1, which selects heart interval 1 below
            // when heart rate is supported.
            workoutInfo.setWorkoutIntensity(1);
        }
        UserPreferences userPreferencesInstance = UserPreferences.getInstance(context);
        userPreferencesInstance.setWorkoutSession(true);
        userPreferencesInstance.setWorkoutStepsStart(workoutInfo.getWorkoutStepsStart());
        userPreferencesInstance.setWorkoutStepsLastCount(0);
        userPreferencesInstance.setLastWorkoutStart(System.currentTimeMillis());
        userPreferencesInstance.setWorkoutPause(false);
        userPreferencesInstance.setWorkoutPauseTotalSeconds(0);
        userPreferencesInstance.setWorkoutPauseLast(0L);
        // The start time is copied back from preferences, so both objects hold the same timestamp.
        workoutInfo.setLastHeartWorkoutStart(userPreferencesInstance.getLastWorkoutStart());
        userPreferencesInstance.loadWorkoutInfo(context, workoutInfo);
        if (userPreferencesInstance.isHeartRateSupported()) {
            // The current heart-monitor state is saved in the Last fields so that resetWorkout can
            // restore it.
            userPreferencesInstance.setHeartMonitorEnabledLast(userPreferencesInstance.isHeartMonitorEnabled());
            userPreferencesInstance.setHeartMonitorIntervalLast(userPreferencesInstance.getHeartMonitorInterval());
            userPreferencesInstance.setHeartMonitorEnabled(!workoutInfo.isWorkoutHeartDisable());
            // Intensities 1, 2 and 3 map to intervals 1, 60 and 300; any other value leaves the
            // interval unchanged.
            if (workoutInfo.getWorkoutIntensity() == 1) {
                userPreferencesInstance.setHeartMonitorInterval(1);
            } else if (workoutInfo.getWorkoutIntensity() == 2) {
                userPreferencesInstance.setHeartMonitorInterval(60);
            } else if (workoutInfo.getWorkoutIntensity() == 3) {
                userPreferencesInstance.setHeartMonitorInterval(300);
            }
        }
        userPreferencesInstance.savePreferences(context);
        Intent intent = AppUtils2.createIntent("0ff8f49d-a789-446b-8e43-4eba80128662");
        intent.putExtra("type", 11);
        intent.putExtra("workout", (Parcelable) workoutInfo);
        AppUtils2.sendBroadcast(context, intent);
        // This session broadcast carries session true and the workout type; stopWorkout sends the
        // same action with session false.
        Intent sessionIntent = AppUtils2.createIntent(AppStrings.WORKOUT_SESSION_ACTION);
        sessionIntent.putExtra("session", true);
        sessionIntent.putExtra("type", workoutInfo.getWorkoutType());
        AppUtils2.sendBroadcast(context, sessionIntent);
    }

    /**
     * Builds and stores the finished Workout from the stored start and end times. It returns null
     * when preferences are missing or the session lasted under 6000 ms. i10 is the pause in
     * seconds, and z2 requests a step recalculation.
     */
    public static Workout stopWorkout(Context context, int i10, boolean z2) {
        Workout workout;
        UserPreferences.getInstance(context);
        UserPreferences userPreferencesInstance = UserPreferences.getInstance(context);
        if (userPreferencesInstance != null) {
            int workoutType = userPreferencesInstance.getWorkoutType();
            // A stored type of 0 is treated as type 1.
            if (workoutType == 0) {
                workoutType = 1;
            }
            long lastWorkoutStart = userPreferencesInstance.getLastWorkoutStart();
            long lastWorkoutEnd = userPreferencesInstance.getLastWorkoutEnd();
            // Heart rows timestamped from start to end, with a minValue of 1 on intensity.
            QueryBuilder2 queryBuilder2 = TextHelpers.newQueryFrom(lastWorkoutStart, "timestamp");
            queryBuilder2.lessOrEqual(lastWorkoutEnd, "timestamp");
            queryBuilder2.and();
            queryBuilder2.minValue(1, "intensity");
            ArrayList arrayListQueryAll = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef",
                    queryBuilder2, HeartMonitorData.class);
            QueryBuilder2 queryBuilder22 = new QueryBuilder2();
            // The step window is widened by 10 s on each side and sorted by time, so stepsDelta
            // takes the last row minus the first.
            queryBuilder22.greaterOrEqual(lastWorkoutStart - 10000L, "dateTime");
            queryBuilder22.and();
            queryBuilder22.lessOrEqual(10000L + lastWorkoutEnd, "dateTime");
            queryBuilder22.sortAscending("dateTime");
            ArrayList arrayListQueryAll2 = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d",
                    queryBuilder22, StepsData.class);
            int iAverageIntensity = averageIntensity(arrayListQueryAll);
            int iStepsDelta = stepsDelta(arrayListQueryAll2);
            // The larger of the measured delta and the last stored step count wins: a delta of 800
            // against a stored 950 gives 950.
            iStepsDelta = iStepsDelta >= userPreferencesInstance.getWorkoutStepsLastCount() ? iStepsDelta : userPreferencesInstance.getWorkoutStepsLastCount();
            if (lastWorkoutEnd - lastWorkoutStart >= 6000L) {
                Workout workout2 = new Workout(workoutType, lastWorkoutStart, lastWorkoutEnd, iAverageIntensity, iStepsDelta);
                workout2.setPause(i10);
                if (z2) {
                    AppUtils2.showMessage(context, 0, context.getString(R.string.calculating_steps));
                    workout2.calculateSteps(context);
                }
                AppUtils2.showMessage(context, 0, context.getString(R.string.calculating_distance));
                workout2.calcDistance(context, true);
                AppUtils2.showMessage(context, 0, context.getString(R.string.workout_saving));
                // The Workout row is stored first; its WorkoutData is then built from it, tagged
                // and stored through the same provider call.
                ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b",
                        ContentProviderDB.wrapParcelable(workout2));
                WorkoutData workoutData = workout2.getWorkoutData(context);
                TrackInfo4 info = workoutData.getInfo();
                // The band source is written through setChapterCount and the version is set to 1
                // before the data is cached on the workout.
                info.setChapterCount(userPreferencesInstance.getBandSource());
                info.setVersion(1);
                workoutData.setInfo(info);
                workout2.setWorkoutDataCached(workoutData);
                workoutData.prepareSave();
                ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b",
                        ContentProviderDB.wrapParcelable(workoutData));
                Intent refreshIntent = AppUtils2.createIntent("10019");
                refreshIntent.putExtra("forceRefresh", true);
                AppUtils2.sendBroadcast(context, refreshIntent);
                workout = workout2;
            } else {
                AppUtils2.showMessage(context, 0, context.getString(R.string.ignored));
                workout = null;
            }
        } else {
            workout = null;
        }
        // Every outcome reaches here: the save thread starts only for a non-null workout, but the
        // action and the session-false broadcast are always sent.
        startWorkoutSaveThread(workout, context);
        AppUtils2.sendAction(context, "da7c18ad-a9f8-4c02-a1d5-ac71ed0fa0d4");
        Intent sessionIntent = AppUtils2.createIntent(AppStrings.WORKOUT_SESSION_ACTION);
        sessionIntent.putExtra("session", false);
        AppUtils2.sendBroadcast(context, sessionIntent);
        return workout;
    }

    public static void startWorkoutSaveThread(Workout workout, Context context) {
        if (workout == null) {
            return;
        }
        // The workout is handed to WorkoutSyncTask in mode 6 on a new thread.
        new Thread(new WorkoutSyncTask(context, workout, 6)).start();
    }

    /**
     * Percent toward the goal, truncated and capped at 100. The count goal is used when
     * targetCount ≥ 500 and i11 > 0. Otherwise the step goal is used when targetSteps ≥ 500 and
     * i10 > 0. Otherwise elapsed seconds since the start are compared with targetTime. With
     * targetCount 0, targetTime 600, targetSteps 2000 and i10 500, the step branch gives 25.
     */
    public final int getProgressPercent(BLEManager manager, int i10, int i11) {
        int i13 = this.targetCount;
        if (i13 == 0 && this.targetTime == 0) {
            return 0;
        }
        float min;
        if (i13 >= 500 && i11 > 0) {
            min = Math.min(100.0f, (i11 * 100.0f) / i13);
        } else {
            int i14 = this.targetSteps;
            if (i14 >= 500 && i10 > 0) {
                min = Math.min(100.0f, (i10 * 100.0f) / i14);
            } else {
                if (this.targetTime <= 0) {
                    return 0;
                }
                UserPreferences userPreferencesInstance = UserPreferences.getInstance(manager.context);
                min = Math.min(100.0f, ((int) ((System.currentTimeMillis() - userPreferencesInstance.getLastWorkoutStart()) / 1000L)) * 100.0f / this.targetTime);
            }
        }
        return (int) min;
    }

    /**
     * When z2 is true, the sum and count are rebuilt from heart rows since the workout start,
     * skipping zero intensities. When z2 is false, both are cleared.
     */
    public final void updateIntensityAverage(Context context, boolean z2) {
        if (z2) {
            UserPreferences userPreferencesInstance = UserPreferences.getInstance(context);
            long lastWorkoutStart = userPreferencesInstance.getLastWorkoutStart();
            long timestamp = BundleFactory.currentTime();
            QueryBuilder2 queryBuilder2 = TextHelpers.newQueryFrom(lastWorkoutStart, "timestamp");
            queryBuilder2.lessOrEqual(timestamp, "timestamp");
            queryBuilder2.and();
            queryBuilder2.minValue(1, "intensity");
            ArrayList arrayListQueryAll = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef",
                    queryBuilder2, HeartMonitorData.class);
            this.intensitySum = 0;
            this.intensityCount = 0;
            Iterator it = arrayListQueryAll.iterator();
            while (it.hasNext()) {
                HeartMonitorData heartMonitorData = (HeartMonitorData) it.next();
                if (heartMonitorData.getIntensity() > 0) {
                    this.intensitySum = heartMonitorData.getIntensity() + this.intensitySum;
                    this.intensityCount++;
                }
            }
        } else {
            this.intensitySum = 0;
            this.intensityCount = 0;
        }
    }

    /**
     * The heart-rate threshold that BLEManager keeps while a heart-zone workout runs. How the
     * workout type turns the calibration value into a threshold is not in the checkout, so the
     * calibration value is the threshold.
     */
    public static int computeThreshold(int workoutType, UserPreferences userPreferences, int calibrationValue) {
        return calibrationValue;
    }

    /**
     * Divides i10 by a step length and truncates, except on the custom path, which rounds. A
     * custom length in cm is converted to metres: 1000 / 0.8 = 1250. With height 0 the result is
     * 0. For type 4 at 170 cm: 2520 − 903.5 = 1616.5, so 1000 / (1600 / 1616.5) ≈ 1010. Otherwise
     * the length is height × 0.414 / 100: at 170 cm, 1000 / 0.7038 → 1420.
     */
    public static int calculateCalories(int i10, UserPreferences userPreferences, int i11) {
        if (userPreferences.isWorkoutStepLengthCustom() && userPreferences.getWorkoutStepLength() > 0.0d) {
            return (int) Math.round(i10 / (userPreferences.getWorkoutStepLength() / 100.0d));
        }
        int height = userPreferences.getHeightCm();
        if (height == 0) {
            return 0;
        }
        if (i11 == 4) {
            return (int) (i10 / (1.0d / (2520.0d - height * 13.5d * 0.393701d) * 1600.0d));
        }
        return userPreferences.isStepLengthManual() ? (int) (i10 / userPreferences.getStepLength()) : (int) (i10 / ((height * 0.414d) / 100.0d));
    }

    /**
     * True only when more than one GPS row lies between j10 and j11.
     */
    public static boolean hasMultipleGpsData(long j10, long j11, Context context) {
        QueryBuilder2 queryBuilder2 = TextHelpers.newQueryFrom(j10, "timestamp");
        queryBuilder2.lessOrEqual(j11, "timestamp");
        return ContentProviderDB.queryAll(context, "1bef2ebd-d888-46a8-b78a-cbf3dde3dbda", queryBuilder2,
                GPSData.class).size() > 1;
    }

    public static int getRecentSteps(Context context) {
        // The window starts at the later of the workout start and 30 minutes ago, so a long
        // workout only counts its last half hour.
        long jMax = Math.max(UserPreferences.getInstance(context).getLastWorkoutStart(), System.currentTimeMillis() - 1800000L);
        Bundle bundle = new Bundle();
        bundle.putLong("timeStart", jMax);
        BaseBundle recentBundle = ContentProviderDB.callProviderDirect(context, "6fe12256-21df-452e-9c2c-83f1b2b4a6c5", bundle);
        if (recentBundle != null) {
            int i10 = recentBundle.getInt("data");
            if (i10 > 0) {
                return i10;
            }
        }
        // The second provider call is tried only when the first returns nothing or a non-positive
        // count; if both fail, the result is 0.
        BaseBundle fallbackBundle = ContentProviderDB.callProviderDirect(context, "fede61ee-756f-4db9-ba99-614aef8731d2", bundle);
        if (fallbackBundle != null) {
            int i11 = fallbackBundle.getInt("data");
            if (i11 > 0) {
                return i11;
            }
        }
        return 0;
    }

    /**
     * Steps in a window from 61 s before j10 to 10 s after it, as the last row minus the first;
     * fewer than two rows give 0.
     */
    public static int getStepsSince(Context context, long j10) {
        QueryBuilder2 queryBuilder2 = new QueryBuilder2();
        queryBuilder2.greaterOrEqual(j10 - 61000L, "dateTime");
        queryBuilder2.and();
        queryBuilder2.lessOrEqual(j10 + 10000L, "dateTime");
        queryBuilder2.sortAscending("dateTime");
        ArrayList arrayListQueryAll = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d",
                queryBuilder2, StepsData.class);
        if (arrayListQueryAll.size() < 2) {
            return 0;
        }
        return ((StepsData) TextHelpers.getFromEnd(1, arrayListQueryAll)).getSteps() - ((StepsData) arrayListQueryAll.get(0)).getSteps();
    }

    public static String formatDuration(int seconds, Context context) {
        // Whole minutes are split off and the remainder kept: 125 gives 2 minutes and 5 seconds.
        // The minutes part is built only when it is above 0.
        int minutes = seconds / 60;
        return BundleFactory.appendResource(context, R.string.seconds,
                new StringBuilder(StringConcat.join(seconds - minutes * 60,
                        minutes > 0 ? BundleFactory.appendResource(context, R.string.minutes, new StringBuilder(StringConcat.join(minutes, "", " ")), " ") : "",
                        " ")), "");
    }

    /**
     * Snapshot of the running session up to now, flagged as current. An empty Workout is returned
     * when preferences are missing. The last distance comes from the stored workout of the same
     * type that started at or before the current start and has the latest end.
     */
    public static Workout getCurrentWorkout(Context context) {
        UserPreferences userPreferencesInstance = UserPreferences.getInstance(context);
        if (userPreferencesInstance == null) {
            return new Workout();
        }
        int workoutType = userPreferencesInstance.getWorkoutType();
        long lastWorkoutStart = userPreferencesInstance.getLastWorkoutStart();
        long timestamp = BundleFactory.currentTime();
        QueryBuilder2 queryBuilder2 = TextHelpers.newQueryFrom(lastWorkoutStart, "timestamp");
        queryBuilder2.lessOrEqual(timestamp, "timestamp");
        queryBuilder2.and();
        queryBuilder2.minValue(1, "intensity");
        ArrayList arrayListQueryAll = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef",
                queryBuilder2, HeartMonitorData.class);
        QueryBuilder2 queryBuilder22 = new QueryBuilder2();
        queryBuilder22.greaterOrEqual(lastWorkoutStart - 10000L, "dateTime");
        queryBuilder22.and();
        queryBuilder22.lessOrEqual(10000L + timestamp, "dateTime");
        queryBuilder22.sortAscending("dateTime");
        ArrayList arrayListQueryAll2 = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d",
                queryBuilder22, StepsData.class);
        int iAverageIntensity = averageIntensity(arrayListQueryAll);
        int iStepsDelta = stepsDelta(arrayListQueryAll2);
        QueryBuilder2 queryBuilder23 = new QueryBuilder2();
        queryBuilder23.equalTo(workoutType, "type");
        queryBuilder23.and();
        queryBuilder23.lessOrEqual(userPreferencesInstance.getLastWorkoutStart(), "startDateTime");
        queryBuilder23.sortDescending("endDateTime");
        // The provider query is capped at one row, so only the latest-ending match is read.
        queryBuilder23.limit = 1;
        Workout workout = (Workout) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context,
                "b1fd2fd6-ba9a-44d0-b291-5a81f6c3c1a6", ContentProviderDB.buildQueryBundle(queryBuilder23)), Workout.class);
        Workout workout2 = new Workout(workoutType, lastWorkoutStart, timestamp, iAverageIntensity, iStepsDelta);
        workout2.setCurrentWorkout(true);
        if (workout != null) {
            workout.calcDistance(context, true);
            workout2.setLastDistance(workout.getDistance());
        }
        workout2.setPause(userPreferencesInstance.getElapsedWorkoutPauseSeconds());
        return workout2;
    }

    /**
     * Ends the session without the main screen, as its stop does: the end-of-session work runs on
     * a new thread, off the caller's.
     */
    public final void stopWorkoutScreenOff(Context context) {
        new Thread(new BackgroundSyncTask(context, UserPreferences.getInstance(context), 1)).start();
    }

    public static WorkoutHelper getInstance() {
        if (instance == null) {
            instance = new WorkoutHelper();
        }
        return instance;
    }

    /**
     * Last step count minus first, so the list must already be in ascending time order: 5000 then
     * 5800 gives 800. Fewer than two rows give 0.
     */
    public static int stepsDelta(ArrayList arrayList) {
        if (arrayList.size() < 2) {
            return 0;
        }
        return ((StepsData) TextHelpers.getFromEnd(1, arrayList)).getSteps() - ((StepsData) arrayList.get(0)).getSteps();
    }

    /**
     * Position of the entry whose value equals i10. An absent value also returns 0, the same as a
     * match in the first entry.
     */
    public static int findWorkoutIndex(int i10, Context context) {
        List<IntKey> workoutsList = Workout.getWorkoutsList(context);
        for (int i11 = 0; i11 < workoutsList.size(); i11++) {
            if (workoutsList.get(i11).value == i10) {
                return i11;
            }
        }
        return 0;
    }
}
