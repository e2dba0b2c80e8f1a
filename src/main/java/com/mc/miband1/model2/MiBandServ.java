/*
 * Keeps the app's sync marks, counters, flags, small caches and per-day step counts in Android
 * SharedPreferences, almost all of it in one private file named "mibandservice" and read with a
 * default of 0, false or the empty string. Every write goes through an Editor and apply(), so the
 * in-memory value changes at once and the disk write happens later. Many timestamp setters come in
 * pairs: an "off" path that overwrites, and a merge path that keeps the larger of the stored and
 * new value and often refuses values at or past the current time. Daily step counts live in a
 * second file, keyed by the millisecond value of a day start. A static string map is loaded lazily
 * from JSON in the main file and written back when getCachedSeconds adds an entry.
 */
package com.mc.miband1.model2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.AppUtils2;

/**
 * Holds only static members and keeps no state of its own beyond stringCache; all other state
 * lives in the two preference files.
 */
public class MiBandServ {

    /**
     * Public because the same text is also the extra name on the intent that
     * setLastActivityDataParsed sends.
     */
    public static final String LAST_ACTIVITY_DATA_PARSED = "lastActivityDataParsed";
    public static final String LAST_ACTIVITY_DATA_SECURE = "lastActivityDataSecure";

    /**
     * Reads the activity-parse mark, but never returns a value more than one hour ahead of the
     * current time.
     */
    public static long getLastActivityDataParsed(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        long time = prefs.getLong(LAST_ACTIVITY_DATA_PARSED, 0);
        // 1000*60*60 is 3,600,000 ms, one hour, and 1000*60*60*48 is 172,800,000 ms, 48 hours;
        // both fit in int arithmetic. Only the returned value is adjusted, the stored value is
        // left as it is.
        if (time > (System.currentTimeMillis() + 1000 * 60 * 60)) { //Time overflow? Adjust it
            time = System.currentTimeMillis() - 1000*60*60*48;
        }
        return time;
    }

    /**
     * When off is true, ts is stored as given; otherwise the mark only moves forward and is capped
     * at the current time. Either way a broadcast follows.
     */
    public static void setLastActivityDataParsed(Context context, long ts, boolean off) {
        // Zero and negative stamps are dropped before any read, write or broadcast, so neither
        // path can reset the mark to 0.
        if (ts <= 0) {
            return;
        }

        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        long t1 = tgs.getLong(LAST_ACTIVITY_DATA_PARSED, 0);

        // These guards run only on the merge path; the off path trusts ts.
        if (!off) {
            // Treats a stored mark more than an hour in the future as 48 hours ago, the same rule
            // as getLastActivityDataParsed, so that a bad stored value cannot block newer stamps
            // through the max below.
            if (t1 > (System.currentTimeMillis() + 1000 * 60 * 60)) { //Time overflow? Adjust it
                t1 = System.currentTimeMillis() - 1000 * 60 * 60 * 48;
            }
            // A ts in the future is pulled back to now, so the merge path never stores a future
            // value.
            ts = Math.min(System.currentTimeMillis(), ts);
        }

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        if (off) {
            edit.putLong(LAST_ACTIVITY_DATA_PARSED, ts);
        } else{
            // Example: stored is now minus 1 hour and ts is now minus 3 hours, so the stored value
            // stays at now minus 1 hour; a later ts would replace it.
            edit.putLong(LAST_ACTIVITY_DATA_PARSED, Math.max(t1, ts));
        }
        edit.apply();

        // The intent is sent on both paths, once per accepted call.
        Intent intent = AppUtils2.createIntent("ac0b29bb-7259-4075-832b-5f70f0f5e517");
        // The extra carries ts after the clamp to now, not the value written, so it can be lower
        // than the stored mark when ts was older.
        intent.putExtra(LAST_ACTIVITY_DATA_PARSED, ts);
        AppUtils2.sendIntent(context, intent);
    }

    /**
     * Plain overwrite with no checks: zero, negative and future values are all stored as given.
     */
    public static void setLastActivityDataSecure(Context context, long ts) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(LAST_ACTIVITY_DATA_SECURE, ts);
        edit.apply();
    }

    private static final String LAST_WORKOUT_SYNC_DEVICE = "lastWorkoutSyncDevice";

    /**
     * Returns 0 when the mark was never set.
     */
    public static long getLastWorkoutSyncDevice(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        return prefs.getLong(LAST_WORKOUT_SYNC_DEVICE, 0);
    }

    /**
     * Same off/merge split as setLastActivityDataParsed, without the broadcast and without a
     * future clamp on the stored value.
     */
    public static void setLastWorkoutSyncDevice(Context context, long ts, boolean off) {
        // Non-positive stamps are ignored on both paths.
        if (ts <= 0) {
            return;
        }

        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        if (off) {
            edit.putLong(LAST_WORKOUT_SYNC_DEVICE, ts);
        } else {
            // The larger of the stored value (0 if unset) and ts.
            long max = Math.max(tgs.getLong(LAST_WORKOUT_SYNC_DEVICE, 0), ts);
            // If that maximum is not strictly earlier than the current time, nothing is put and
            // apply() commits an empty edit, so the old value stays.
            if (max < System.currentTimeMillis()) {
                edit.putLong(LAST_WORKOUT_SYNC_DEVICE, max);
            }
        }
        edit.apply();
    }


    private static final String LAST_STEPS_ACTIVITY_PARSED = "lastStepsActivityParsed";

    /**
     * Returns 0 when the mark was never set.
     */
    public static long getLastStepsActivityParsed(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        return prefs.getLong(LAST_STEPS_ACTIVITY_PARSED, 0);
    }

    /**
     * Only accepts a ts at or after the activity-parse mark, as read through
     * getLastActivityDataParsed with its one-hour future adjustment.
     */
    public static void setLastStepsActivityParsed(Context context, long ts) {
        // Example: the activity mark is 1,000 and ts is 900, so it returns without writing; with
        // ts 1,000 or more, ts is stored. There is no check on ts being positive, so 0 is stored
        // while the activity mark is still 0.
        if (MiBandServ.getLastActivityDataParsed(context) > ts) {
            return;
        }
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(LAST_STEPS_ACTIVITY_PARSED, ts);
        edit.apply();
    }


    private static final String LAST_SLEEP_HEART_ACTIVITY_PARSED = "lastSleepHeartActivityParsed";

    public static long getLastSleepHeartActivityParsed(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        return prefs.getLong(LAST_SLEEP_HEART_ACTIVITY_PARSED, 0);
    }

    /**
     * Overwrites with any positive ts, earlier values included; it does not merge.
     */
    public static void setLastSleepHeartActivityParsed(Context context, long ts) {
        if (ts <= 0) {
            return;
        }

        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(LAST_SLEEP_HEART_ACTIVITY_PARSED, ts);
        edit.apply();
    }


    private static final String LAST_SLEEP_DAY_MIFIT_SYNCED = "lastSleepDayMiFitSynced";

    /**
     * Plain overwrite of the sleep-day mark, with no checks on ts.
     */
    public static void setLastSleepDayMiFitSynced(Context context, long ts) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(LAST_SLEEP_DAY_MIFIT_SYNCED, ts);
        edit.apply();
    }

    private static final String LAST_WEATHER_DATA_SYNCED = "lastWeatherDataSynced";

    /**
     * Wrapped in try/catch because SharedPreferences.getLong throws ClassCastException when the
     * key holds a value of another type.
     */
    public static long getLastWeatherDataSynced(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        try {
            return prefs.getLong(LAST_WEATHER_DATA_SYNCED, 0);
        } catch (Exception e) {
            // ignored, falls back to 0
        }
        return 0;
    }

    /**
     * Moves the weather mark forward only; a ts at or below 0 leaves it as it is.
     */
    public static void mergeLastWeatherDataSynced(Context context, long ts) {
        if (ts <= 0) {
            return;
        }

        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        long t1 = 0;
        // Same type guard as getLastWeatherDataSynced, so a value of the wrong type is treated as
        // 0 and then replaced by ts.
        try {
            t1 = tgs.getLong(LAST_WEATHER_DATA_SYNCED, 0);
        } catch (Exception e) {
            // ignored, falls back to 0
        }

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        // Example: stored 5,000 and ts 4,000 keep 5,000; ts 6,000 stores 6,000. No check against
        // the current time here.
        edit.putLong(LAST_WEATHER_DATA_SYNCED, Math.max(t1, ts));
        edit.apply();
    }


    private static final String LAST_WEATHER_SYNC_ATTEMPT = "lastWeatherSyncAttempt";

    /**
     * Stored as an int, so it is read with getInt; unset reads as 0.
     */
    public static int getLastWeatherSyncAttempt(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        return prefs.getInt(LAST_WEATHER_SYNC_ATTEMPT, 0);
    }

    /**
     * Overwrites the count, for example with 0 to reset it.
     */
    public static void setLastWeatherSyncAttempt(Context context, int n) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putInt(LAST_WEATHER_SYNC_ATTEMPT, n);
        edit.apply();
    }

    /**
     * Reads the count and writes it back one higher; an unset key starts from 0, so the first call
     * stores 1.
     */
    public static void incrementWeatherSyncAttempt(Context context) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        int t1 = tgs.getInt(LAST_WEATHER_SYNC_ATTEMPT, 0);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putInt(LAST_WEATHER_SYNC_ATTEMPT, t1 + 1);
        edit.apply();
    }


    private static final String LAST_AUTO_BACKUP = "lastAutoBackup";

    /**
     * Returns 0 when no auto backup time was stored.
     */
    public static long getLastAutoBackup(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        return prefs.getLong(LAST_AUTO_BACKUP, 0);
    }

    /**
     * Plain overwrite; no ordering or range checks.
     */
    public static void setLastAutoBackup(Context context, long ts) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(LAST_AUTO_BACKUP, ts);
        edit.apply();
    }


    private static final String LAST_GDRIVE_BACKUP = "lastGDriveBackup";

    /**
     * Returns 0 when never set.
     */
    public static long getLastGDriveBackup(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        return prefs.getLong(LAST_GDRIVE_BACKUP, 0);
    }

    /**
     * Plain overwrite, like setLastAutoBackup.
     */
    public static void setLastGDriveBackup(Context context, long ts) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(LAST_GDRIVE_BACKUP, ts);
        edit.apply();
    }


    private static final String LAST_GFIT_AUTO_SYNC = "lastGFitAutoSync";

    /**
     * Returns 0 when never set.
     */
    public static long getLastGFitAutoSync(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        return prefs.getLong(LAST_GFIT_AUTO_SYNC, 0);
    }

    public static void setLastGFitAutoSync(Context context, long ts) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(LAST_GFIT_AUTO_SYNC, ts);
        edit.apply();
    }


    private static final String NEXT_AUTO_GFIT_SYNC_TIME = "nextAutoGFitSyncTime";

    /**
     * Holds a time still to come rather than a past one; unset reads as 0.
     */
    public static long getNextAutoGFitSyncTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        return prefs.getLong(NEXT_AUTO_GFIT_SYNC_TIME, 0);
    }

    /**
     * Plain overwrite; callers decide the value.
     */
    public static void setNextAutoGFitSyncTime(Context context, long ts) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(NEXT_AUTO_GFIT_SYNC_TIME, ts);
        edit.apply();
    }


    private static final String LAST_GOOGLE_SYNC_HEART = "lastGoogleSyncHeart";

    /**
     * Returns 0 when never set.
     */
    public static long getLastGoogleSyncHeart(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        return prefs.getLong(LAST_GOOGLE_SYNC_HEART, 0);
    }

    /**
     * Plain overwrite; earlier values replace later ones.
     */
    public static void setLastGoogleSyncHeart(Context context, long ts) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(LAST_GOOGLE_SYNC_HEART, ts);
        edit.apply();
    }


    private static final String LAST_GOOGLE_SYNC_SLEEP = "lastGoogleSyncSleep";

    /**
     * Paired with setLastGoogleSyncSleep further down, which writes this key.
     */
    public static long getLastGoogleSyncSleep(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        return prefs.getLong(LAST_GOOGLE_SYNC_SLEEP, 0);
    }


    private static final String LAST_GOOGLE_SYNC_SPO2 = "lastGoogleSyncSpo2";

    /**
     * Returns 0 when never set.
     */
    public static long getLastGoogleSyncSpo2(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        return prefs.getLong(LAST_GOOGLE_SYNC_SPO2, 0);
    }

    /**
     * Plain overwrite with no checks.
     */
    public static void setLastGoogleSyncSpo2(Context context, long ts) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(LAST_GOOGLE_SYNC_SPO2, ts);
        edit.apply();
    }


    private static final String LAST_GOOGLE_SYNC_SLEEP_MORNING_FORCE = "googleSyncSleepMorningForce";

    /**
     * Records the current value of AppUtils2.F2() under the key; isGoogleSyncSleepMorningForced
     * compares a later call of F2() against it.
     */
    public static void markGoogleSyncSleepMorningForced(Context context) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(LAST_GOOGLE_SYNC_SLEEP_MORNING_FORCE, AppUtils2.F2());
        edit.apply();
    }

    /**
     * True only while AppUtils2.F2() returns exactly the value recorded by
     * markGoogleSyncSleepMorningForced. An unset key reads as 0.
     */
    public static boolean isGoogleSyncSleepMorningForced(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        long stamp = prefs.getLong(LAST_GOOGLE_SYNC_SLEEP_MORNING_FORCE, 0);
        return stamp == AppUtils2.F2();
    }

    /**
     * Writes the key read by getLastGoogleSyncSleep; plain overwrite.
     */
    public static void setLastGoogleSyncSleep(Context context, long ts) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(LAST_GOOGLE_SYNC_SLEEP, ts);
        edit.apply();
    }


    private static final String LAST_GOOGLE_SYNC_STEPS = "lastGoogleSyncSteps";

    /**
     * Returns 0 when never set.
     */
    public static long getLastGoogleSyncSteps(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        return prefs.getLong(LAST_GOOGLE_SYNC_STEPS, 0);
    }

    /**
     * Always stores the larger of the stored value and ts, whatever off is, with no check on sign
     * or on the current time.
     */
    public static void mergeLastGoogleSyncSteps(Context context, long ts, boolean off) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        long t1 = tgs.getLong(LAST_GOOGLE_SYNC_STEPS, 0);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        // A negative or older ts leaves the stored mark as it is, since max keeps the old one.
        edit.putLong(LAST_GOOGLE_SYNC_STEPS, Math.max(t1, ts));
        edit.apply();
    }


    private static final String LAST_GOOGLE_SYNC_WEIGHT = "lastGoogleSyncWeight";

    /**
     * Returns 0 when never set.
     */
    public static long getLastGoogleSyncWeight(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        return prefs.getLong(LAST_GOOGLE_SYNC_WEIGHT, 0);
    }

    /**
     * Plain overwrite of the weight sync mark.
     */
    public static void setLastGoogleSyncWeight(Context context, long ts) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(LAST_GOOGLE_SYNC_WEIGHT, ts);
        edit.apply();
    }


    private static final String LAST_GOOGLE_IMPORT_WEIGHT = "lastGoogleImportWeight";

    /**
     * Writes a key that no reader in this class reads back.
     */
    public static void setLastGoogleImportWeight(Context context, long ts) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(LAST_GOOGLE_IMPORT_WEIGHT, ts);
        edit.apply();
    }


    private static final String WEIGHT_LAST = "weightLast";

    /**
     * Widened back to double from the float that was stored; unset reads as 0.0.
     */
    public static double getWeightLast(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //get
        return (double) prefs.getFloat(WEIGHT_LAST, 0);
    }

    /**
     * The double is narrowed to float before storing, so a value read back keeps only float
     * precision, about seven significant digits.
     */
    public static void setWeightLast(Context context, double ts) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        edit.putFloat(WEIGHT_LAST, (float) ts);
        edit.apply();
    }


    /**
     * Name of the second preference file, the one that holds only the per-day step counts.
     */
    private static final String HISTORY_DAILY_STEPS = "mibandservsteps";

    /**
     * Looks up the count stored for the local day that contains stamp and compares it with the day
     * before.
     */
    public static int getDailySteps(Context context, long stamp) {
        SharedPreferences prefs = context.getSharedPreferences(HISTORY_DAILY_STEPS, Context.MODE_PRIVATE);

        // Uses the device's default time zone, so the day boundary follows local time.
        Calendar dt = Calendar.getInstance();
        dt.setTimeInMillis(stamp);
        dt.set(Calendar.HOUR_OF_DAY, 0);
        dt.set(Calendar.MINUTE, 0);
        dt.set(Calendar.SECOND, 0);
        // Day keys use midnight plus 1 ms, not plain midnight; any writer must build the same
        // millisecond value for a lookup to match.
        dt.set(Calendar.MILLISECOND, 1);

        // The key is the decimal text of that millisecond value; a missing day reads as 0.
        int steps = prefs.getInt("" + dt.getTimeInMillis(), 0);

        // Calendar.add rolls across month and year ends, so the first of a month compares with the
        // last day of the month before.
        dt.add(Calendar.DAY_OF_YEAR, -1);

        // Example: 5,000 today and 5,000 the day before give 0, and an unset day gives 0 either
        // way; 5,200 against 5,000 returns 5,200.
        if (steps == prefs.getInt("" + dt.getTimeInMillis(), 0)) {
            return 0; // same count as the day before
        }

        return steps;
    }

    /**
     * Synchronized on the class, so two saves cannot run through this method at once;
     * getDailySteps is not synchronized.
     */
    public static synchronized void saveDailySteps(Context context, long stamp, int steps) {

        Calendar treshold = Calendar.getInstance();
        treshold.setTimeInMillis(stamp);
        // Example: a stamp at 01:59 local time is not saved, one at 02:00 is.
        if (treshold.get(Calendar.HOUR_OF_DAY) <= 1) {
            return;
        }

        // Edits the step file, not "mibandservice".
        SharedPreferences.Editor edit = context.getSharedPreferences(HISTORY_DAILY_STEPS, Context.MODE_PRIVATE).edit();

        // The key comes from AppUtils2.w1(stamp), in decimal text; getDailySteps can only find it
        // if that matches the midnight-plus-1-ms value it builds.
        edit.putInt("" + AppUtils2.w1(stamp), steps);

        // The cleanup dates start from the current time, not from stamp.
        Calendar dt = Calendar.getInstance();
        dt.set(Calendar.HOUR_OF_DAY, 0);
        dt.set(Calendar.MINUTE, 0);
        dt.set(Calendar.SECOND, 0);
        dt.set(Calendar.MILLISECOND, 1);
        // The first key removed is 15 days before today, at midnight plus 1 ms.
        dt.add(Calendar.DAY_OF_YEAR, -15);

        // Number of remove calls made by the loop below.
        int nDays = 20;

        // Cleanup
        for (int i = 0; i < nDays; i++) {
            // Removing a key that is not present has no effect.
            edit.remove("" + dt.getTimeInMillis());
            // The step back grows with i: by 0 days after the first pass, 1 after the second, 2
            // after the third, so the removed dates spread further apart as the loop goes on.
            dt.add(Calendar.DAY_OF_YEAR, i * -1);
        }

        // One apply() commits the new count and every removal together.
        edit.apply();
    }


    /**
     * Key in "mibandservice" under which stringCache is stored as JSON text.
     */
    public static final String VALUE_CACHE = "6ca20f44-6c93-44f4-9981-326cb71158ba";
    /**
     * Raw, public, static map shared by getCachedValue and getCachedSeconds; null until one of
     * them loads it, and access to it is not synchronized.
     */
    public static HashMap stringCache;

    /**
     * Replaces stringCache with the map parsed from the stored JSON text; the stored text defaults
     * to empty.
     */
    public static void loadValueCache(Context context) {

        String cache = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getString(VALUE_CACHE, "");

        Gson gson = new Gson();
        // A parse failure prints the stack trace and leaves stringCache as it was before the call.
        try {
            stringCache = (HashMap) gson.fromJson(cache, new TypeToken<HashMap<String, String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Whenever parsing leaves the field null, it becomes an empty map, so later lookups do not
        // hit a null map.
        if (stringCache == null) {
            stringCache = new HashMap();
        }
    }

    /**
     * Loads the cache on first use, then reads the entry through AppUtils2.V1; this method never
     * writes to the map or to storage.
     */
    public static String getCachedValue(Context context, String key) {
        if (stringCache == null) {
            loadValueCache(context);
        }
        return (String) AppUtils2.V1(stringCache, key);
    }

    /**
     * Returns a stable per-key value: the first call for a key creates and stores it, and later
     * calls return the same text.
     */
    public static String getCachedSeconds(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        Gson gson = new Gson();

        // Loads the map on the same terms as loadValueCache, except that empty stored text and
        // parse errors both give an empty map here.
        if (stringCache == null) {
            String cache = prefs.getString(VALUE_CACHE, "");

            if (TextUtils.isEmpty(cache)) {
                stringCache = new HashMap();
            } else {
                try {
                    stringCache = (HashMap) gson.fromJson(cache, new TypeToken<HashMap<String, String>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    stringCache = new HashMap();
                }
            }
        }

        // A cast is needed because stringCache is a raw HashMap.
        String seconds = (String) stringCache.get(key);

        // Both a missing key and a stored empty string count as absent and get a new value.
        if (TextUtils.isEmpty(seconds)) {
            // Whole seconds elapsed since epoch second 1577836800, as text. Example: 90,500 ms
            // after that point gives 90,500 / 1000 = 90, stored as "90".
            seconds = "" + ((System.currentTimeMillis() - ((long) 1577836800 * 1000)) / 1000);
            // Stored in the shared map first, so getCachedValue sees the new entry too.
            stringCache.put(key, seconds);

            String cache = gson.toJson(stringCache);

            // The whole map is written back as JSON each time a key is added.
            prefs.edit().putString(VALUE_CACHE, cache).apply();
        }
        return seconds;
    }

    /**
     * Removes every key in "mibandservice" whose name starts with "wf_"; other keys stay.
     */
    public static void clearWatchFacePrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Entries are raw Map.Entry, so the key is cast to String before the prefix test.
        for (Map.Entry entry : prefs.getAll().entrySet()) {
            if (((String) entry.getKey()).startsWith("wf_")) {
                // apply() runs for each removed key on the same editor, so each call commits the
                // removals queued so far.
                editor.remove((String) entry.getKey()).apply();
            }
        }
    }

    /**
     * A null context returns silently; nothing is written.
     */
    public static void setIntByKey(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt(key, value);

        editor.apply();
    }

    /**
     * An empty key returns 0 at once; key must not be null, since isEmpty is called on it.
     */
    public static long getLongByKey(Context context, String key) {
        if (key.isEmpty()) {
            return 0;
        }
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(key, 0);
    }

    /**
     * Generic long setter; a null context is a silent no-op.
     */
    public static void putLongByKey(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putLong(key, value);

        editor.apply();
    }

    /**
     * Skips empty keys, but unlike putLongByKey it does not check context for null.
     */
    public static void putLongByKeyIfNotEmpty(Context context, String key, long value) {
        if (key.isEmpty()) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putLong(key, value);

        editor.apply();

    }

    /**
     * A null context is a silent no-op.
     */
    public static void setStringByKey(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(key, value);

        editor.apply();
    }

    /**
     * Returns "" both for a null context and for a missing key.
     */
    public static String getStringByKey(Context context, String key) {
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    /**
     * Stores a raw Set through putStringSet; a null context is a silent no-op.
     */
    public static void setStringSetByKey(Context context, String key, Set value) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putStringSet(key, value);

        editor.apply();
    }

    /**
     * A missing key or a null context both read as false.
     */
    public static boolean getFlag(Context context, String key) {
        if (context == null) {
            return false;
        }
        return getFlagOrDefault(context, key, false);
    }

    /**
     * Returns defaultInt for a null context or a missing key.
     */
    public static int getIntOrDefault(Context context, String key, int defaultInt) {
        if (context == null) {
            return defaultInt;
        }
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getInt(key, defaultInt);
    }

    /**
     * Returns defaultBoolean for a null context or a missing key.
     */
    public static boolean getFlagOrDefault(Context context, String key, boolean defaultBoolean) {
        if (context == null) {
            return defaultBoolean;
        }
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defaultBoolean);
    }

    /**
     * A null context is a silent no-op.
     */
    public static void setFlagByKey(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean(key, value);

        editor.apply();
    }

    /**
     * Skips empty keys; context is not checked for null.
     */
    public static void setFlagByKeyIfNotEmpty(Context context, String key, boolean value) {
        if (key.isEmpty()) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean(key, value);

        editor.apply();
    }


    /**
     * Key for a long stamp handled by the getter and merge method below.
     */
    public static final String STAMP_C68FBC1A = "c68fbc1a-b337-42b9-a621-9455b0ee19c1";

    /**
     * Returns 0 when never set.
     */
    public static long getStampC68fbc1a(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_C68FBC1A, 0);
    }

    /**
     * Off overwrites with any stamp, zero and negative included; the merge path keeps the larger
     * value and only stores it while it is earlier than now.
     */
    public static void mergeStampC68fbc1a(Context context, long stamp, boolean off) {
        // Non-positive stamps are dropped only on the merge path.
        if (!off && stamp <= 0) {
            return;
        }

        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        if (off) {
            edit.putLong(STAMP_C68FBC1A, stamp);
        } else {
            // Example: stored 100 and stamp 80 keep 100; stamp 150 stores 150 if it is still in
            // the past.
            long ts = tgs.getLong(STAMP_C68FBC1A, 0);
            ts = Math.max(ts, stamp);
            // A maximum at or past the current time is not stored, and the edit commits empty.
            if (ts < System.currentTimeMillis()) {
                edit.putLong(STAMP_C68FBC1A, ts);
            }
        }
        edit.apply();
    }


    /**
     * Key for a long stamp that is only overwritten, never merged.
     */
    public static final String STAMP_D6BE29D9 = "d6be29d9-adbf-4d02-97b6-dd59c25a9b7e";

    public static long getStampD6be29d9(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_D6BE29D9, 0);
    }

    /**
     * Plain overwrite with no checks.
     */
    public static void setStampD6be29d9(Context context, long stamp) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(STAMP_D6BE29D9, stamp);
        edit.apply();
    }


    /**
     * Key for a stamp that only moves forward, with no time check.
     */
    public static final String STAMP_6A4A9108 = "6a4a9108-a03d-4ee7-8f42-b914e5c34e64";

    public static long getStamp6a4a9108(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_6A4A9108, 0);
    }

    /**
     * Stores the larger of the stored value and stamp whatever off is; there is no sign or future
     * check, so a future stamp is kept.
     */
    public static void mergeStamp6a4a9108(Context context, long stamp, boolean off) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        long ts = tgs.getLong(STAMP_6A4A9108, 0);
        // An unset key counts as 0, so a first negative stamp leaves 0 stored.
        ts = Math.max(ts, stamp);

        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(STAMP_6A4A9108, ts);
        edit.apply();
    }


    /**
     * Key for a long stamp set by plain overwrite.
     */
    public static final String STAMP_5DBE2F34 = "5dbe2f34-ef6a-4008-b794-303f14e3c1d9";

    public static long getStamp5dbe2f34(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_5DBE2F34, 0);
    }

    /**
     * Plain overwrite with no checks.
     */
    public static void setStamp5dbe2f34(Context context, long stamp) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(STAMP_5DBE2F34, stamp);
        edit.apply();
    }


    /**
     * Key for a long stamp set by plain overwrite.
     */
    public static final String STAMP_5621D062 = "5621d062-a2a4-47b5-ad43-079d5b8ad709";

    public static long getStamp5621d062(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_5621D062, 0);
    }

    /**
     * Plain overwrite with no checks.
     */
    public static void setStamp5621d062(Context context, long stamp) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(STAMP_5621D062, stamp);
        edit.apply();
    }


    /**
     * Key for a forward-only stamp with the same rules as STAMP_6A4A9108.
     */
    public static final String STAMP_D66F77D7 = "d66f77d7-3931-4a8d-970e-c0b814a2932d";

    public static long getStampD66f77d7(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_D66F77D7, 0);
    }

    /**
     * Same max-only merge as mergeStamp6a4a9108: no use of off, no sign or future check.
     */
    public static void mergeStampD66f77d7(Context context, long stamp, boolean off) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        long ts = tgs.getLong(STAMP_D66F77D7, 0);
        ts = Math.max(ts, stamp);

        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(STAMP_D66F77D7, ts);
        edit.apply();
    }


    /**
     * Key for a long stamp set by plain overwrite.
     */
    public static final String STAMP_A2473305 = "a2473305-5181-4498-b0f3-1c4ff1362775";

    public static long getStampA2473305(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_A2473305, 0);
    }

    public static void setStampA2473305(Context context, long stamp) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(STAMP_A2473305, stamp);
        edit.apply();
    }


    /**
     * Key for a long stamp set by plain overwrite.
     */
    public static final String STAMP_A78736A4 = "a78736a4-146c-466c-83c4-7bcb812d018f";

    public static long getStampA78736a4(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_A78736A4, 0);
    }

    public static void setStampA78736a4(Context context, long stamp) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(STAMP_A78736A4, stamp);
        edit.apply();
    }


    /**
     * Key for a stamp with the same off/merge rules as STAMP_C68FBC1A.
     */
    public static final String STAMP_3C5D11C8 = "3c5d11c8-823b-46bc-8f81-5dc03ca2e52a";

    public static long getStamp3c5d11c8(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_3C5D11C8, 0);
    }

    /**
     * Same rules as mergeStampC68fbc1a: off overwrites, the merge path drops non-positive stamps,
     * keeps the max and stores only past values.
     */
    public static void mergeStamp3c5d11c8(Context context, long stamp, boolean off) {
        if (!off && stamp <= 0) {
            return;
        }

        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        //edit
        SharedPreferences.Editor edit = tgs.edit();
        if (off) {
            edit.putLong(STAMP_3C5D11C8, stamp);
        } else {
            long ts = tgs.getLong(STAMP_3C5D11C8, 0);
            ts = Math.max(ts, stamp);
            if (ts < System.currentTimeMillis()) {
                edit.putLong(STAMP_3C5D11C8, ts);
            }
        }
        edit.apply();
    }


    /**
     * Key for a long stamp set by plain overwrite.
     */
    public static final String STAMP_1EFB6FD6 = "1efb6fd6-6068-4a10-8642-50a4e4ceb5b5";

    public static long getStamp1efb6fd6(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_1EFB6FD6, 0);
    }

    public static void setStamp1efb6fd6(Context context, long stamp) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(STAMP_1EFB6FD6, stamp);
        edit.apply();
    }


    /**
     * Key for a forward-only stamp with no time check.
     */
    public static final String STAMP_D0D5F117 = "d0d5f117-53b1-4269-b230-95fe2a7b302b";

    public static long getStampD0d5f117(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_D0D5F117, 0);
    }

    /**
     * Max-only merge like mergeStamp6a4a9108; a future stamp is stored.
     */
    public static void mergeStampD0d5f117(Context context, long stamp, boolean off) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);

        long ts = tgs.getLong(STAMP_D0D5F117, 0);
        ts = Math.max(ts, stamp);

        SharedPreferences.Editor edit = tgs.edit();
        edit.putLong(STAMP_D0D5F117, ts);
        edit.apply();
    }


    /**
     * Key for a stamp with the off/merge rules of STAMP_C68FBC1A.
     */
    public static final String STAMP_51F9347F = "51f9347f-16c7-44ac-b2da-7f3f4535febd";

    public static long getStamp51f9347f(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_51F9347F, 0);
    }

    /**
     * Same rules as mergeStampC68fbc1a, under this key.
     */
    public static void mergeStam51f9347f(Context context, long stamp, boolean off) {
        if (!off && stamp <= 0) {
            return;
        }

        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = tgs.edit();

        if (off) {
            edit.putLong(STAMP_51F9347F, stamp);
        } else {
            long ts = tgs.getLong(STAMP_51F9347F, 0);
            ts = Math.max(ts, stamp);
            if (ts < System.currentTimeMillis()) {
                edit.putLong(STAMP_51F9347F, ts);
            }
        }
        edit.apply();
    }


    /**
     * Key for a long stamp set by plain overwrite.
     */
    public static final String STAMP_58202206 = "58202206-a640-4eaf-a7b4-1120e62550ba";

    public static long getStamp58202206(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_58202206, 0);
    }

    public static void setStamp58202206(Context context, long stamp) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = tgs.edit();

        edit.putLong(STAMP_58202206, stamp);

        edit.apply();
    }


    /**
     * Key for a stamp with the off/merge rules of STAMP_C68FBC1A.
     */
    public static final String STAMP_83BA1A30 = "83ba1a30-ea6e-4df5-a9ec-6f7ca4f67716";

    public static long getStamp83ba1a30(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_83BA1A30, 0);
    }

    /**
     * Same rules as mergeStampC68fbc1a, under this key.
     */
    public static void mergeStamp83ba1a30(Context context, long stamp, boolean off) {
        if (!off && stamp <= 0) {
            return;
        }

        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = tgs.edit();

        if (off) {
            edit.putLong(STAMP_83BA1A30, stamp);
        } else {
            long ts = tgs.getLong(STAMP_83BA1A30, 0);
            ts = Math.max(ts, stamp);
            if (ts < System.currentTimeMillis()) {
                edit.putLong(STAMP_83BA1A30, ts);
            }
        }
        edit.apply();
    }


    /**
     * Key for a long stamp set by plain overwrite.
     */
    public static final String STAMP_1FE2AA01 = "1fe2aa01-4c24-4461-b003-7772ed7ba60a";

    public static long getStamp1fe2aa01(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_1FE2AA01, 0);
    }

    public static void setStamp1fe2aa01(Context context, long stamp) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = tgs.edit();

        edit.putLong(STAMP_1FE2AA01, stamp);

        edit.apply();
    }


    /**
     * Key for a stamp with the off/merge rules of STAMP_C68FBC1A.
     */
    public static final String STAMP_97D10B9F = "97d10b9f-6d53-422d-8417-6590789d19a5";

    public static long getStamp97d10b9f(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_97D10B9F, 0);
    }

    /**
     * Same rules as mergeStampC68fbc1a, under this key.
     */
    public static void mergeStam97d10b9f(Context context, long stamp, boolean off) {
        if (!off && stamp <= 0) {
            return;
        }

        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = tgs.edit();

        if (off) {
            edit.putLong(STAMP_97D10B9F, stamp);
        } else {
            long ts = tgs.getLong(STAMP_97D10B9F, 0);
            ts = Math.max(ts, stamp);
            if (ts < System.currentTimeMillis()) {
                edit.putLong(STAMP_97D10B9F, ts);
            }
        }
        edit.apply();
    }


    /**
     * Key for a long stamp set by plain overwrite.
     */
    public static final String STAMP_E406C95F = "e406c95f-90a5-474b-b428-5d1ee37a3c82";

    public static long getStampE406c95f(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_E406C95F, 0);
    }

    public static void setStampE406c95f(Context context, long stamp) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = tgs.edit();

        edit.putLong(STAMP_E406C95F, stamp);

        edit.apply();
    }


    /**
     * Prefix for a family of stamps, one per position; each full key is the prefix, "_" and the
     * position number.
     */
    public static final String STAMP_FA2B35BC = "fa2b35bc-f92c-4b28-b7db-140a3ccb608c";

    /**
     * Example: realPosition 3 reads the key made of the prefix plus "_3"; an unset position reads
     * as 0.
     */
    public static long getStampFa2b35bc(Context context, int realPosition) {
        return context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getLong(STAMP_FA2B35BC + "_" + realPosition, 0);
    }

    /**
     * Same off/merge rules as mergeStampC68fbc1a, applied separately to the key for each
     * realPosition.
     */
    public static void mergeStampFa2b35bc(Context context, int realPosition, long stamp, boolean off) {
        if (!off && stamp <= 0) {
            return;
        }

        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = tgs.edit();

        // The key is built the same way in all three places here and in the getter; changing one
        // breaks the pairing.
        if (off) {
            edit.putLong(STAMP_FA2B35BC + "_" + realPosition, stamp);
        } else {
            // Only this position's stored value takes part in the max; other positions are
            // untouched.
            long ts = tgs.getLong(STAMP_FA2B35BC + "_" + realPosition, 0);
            ts = Math.max(ts, stamp);
            if (ts < System.currentTimeMillis()) {
                edit.putLong(STAMP_FA2B35BC + "_" + realPosition, ts);
            }
        }
        edit.apply();
    }


    /**
     * Key for a long stamp set by plain overwrite.
     */
    public static final String STAMP_533D0EFA = "533d0efa-e488-4256-95ef-d2cc59b52a13";

    public static long getStamp533d0efa(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_533D0EFA, 0);
    }

    public static void setStamp533d0efa(Context context, long stamp) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = tgs.edit();

        edit.putLong(STAMP_533D0EFA, stamp);

        edit.apply();
    }


    /**
     * Key for a long stamp set by plain overwrite.
     */
    public static final String STAMP_B87298E5 = "b87298e5-d949-41a0-a224-39f5b022a083";

    public static long getStampB87298e5(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getLong(STAMP_B87298E5, 0);
    }

    public static void setStampB87298e5(Context context, long stamp) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = tgs.edit();

        edit.putLong(STAMP_B87298E5, stamp);

        edit.apply();
    }


    /**
     * Key for a stamp that this class only writes.
     */
    public static final String STAMP_E1FF93B3 = "e1ff93b3-71ff-4626-9063-d7acc23cfad9";

    /**
     * Goes through putLongByKey, so a null context is a silent no-op here, unlike the other stamp
     * setters.
     */
    public static void setStampE1ff93b3(Context context, long stamp) {
        MiBandServ.putLongByKey(context, STAMP_E1FF93B3, stamp);
    }


    /**
     * Key for a boolean flag in "mibandservice".
     */
    public static final String FLAG_82E7A27C = "82e7a27c-c35a-4266-94f3-2025774d3ad5";

    /**
     * Reads false when the flag was never set.
     */
    public static boolean isFlag82e7a27c(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        return prefs.getBoolean(FLAG_82E7A27C, false);
    }

    /**
     * Plain overwrite of the flag; context must not be null.
     */
    public static void setFlag82e7a27c(Context context, boolean flag) {
        SharedPreferences tgs = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = tgs.edit();

        edit.putBoolean(FLAG_82E7A27C, flag);

        edit.apply();
    }

}
