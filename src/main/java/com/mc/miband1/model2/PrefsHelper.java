/*
 * Static helpers that read and write the app's values in the "mibandservice" SharedPreferences,
 * plus per-day step counts in a separate "mibandservsteps" file. A JSON map of string keys to
 * generated numeric strings lives in one preference entry and is loaded once into the shared
 * static cacheMap. getMappedValue, getCachedValue and getOrCreateMappedValue all use that cache,
 * so later changes to the entry made elsewhere are not seen. Several time markers are
 * forward-only: their unforced path ignores non-positive input and keeps the larger of stored and
 * new value, while passing true overwrites directly. Editor writes here use apply, so they reach
 * disk asynchronously.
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

import unnamed.ColorMath;
import unnamed.AppUtils2;

public class PrefsHelper {
    /**
     * Key-to-value map parsed from the JSON entry. It is null until one of the three mapped-value
     * methods loads it, then reused rather than re-read, and getOrCreateMappedValue adds to it in
     * place.
     */
    public static HashMap cacheMap;

    /**
     * Returns the value stored for paramString, or null when absent. On first use it parses the
     * JSON entry; if that entry is empty, unparsable or parses to null, the cache becomes an empty
     * map, so cacheMap is never null after this runs.
     */
    public static String getMappedValue(Context context, String paramString) {
        if (cacheMap == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
            String str = sharedPreferences.getString("6ca20f44-6c93-44f4-9981-326cb71158ba", "");
            Gson gson = new Gson();
            try {
                cacheMap = (HashMap) gson.fromJson(str, new TypeToken<HashMap<String, String>>() {}.getType());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            if (cacheMap == null)
                cacheMap = new HashMap<>();
        }
        return (String) cacheMap.get(paramString);
    }

    /**
     * The key that getOrCreateMappedValue gave this value to, or null when none has it: the
     * contact photo address behind the number that the band echoes back.
     */
    public static String getCachedValue(Context context, String value) {
        // Called only so that cacheMap is loaded; its return value is ignored.
        getMappedValue(context, value);
        // Linear scan over every entry. If several keys share the value, the one met first in
        // HashMap iteration order is returned.
        for (Object entry : cacheMap.entrySet()) {
            Map.Entry mapEntry = (Map.Entry) entry;
            if (value.equals(mapEntry.getValue())) {
                return (String) mapEntry.getKey();
            }
        }
        return null;
    }

    /**
     * Returns the stored time, or 0 when unset, and writes nothing back. Example: with the stored
     * value at now plus two hours, it returns now minus 172,800,000 ms; a value less than an hour
     * ahead comes back unchanged.
     */
    public static long getLastActivityDataParsed(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
        long l = sharedPreferences.getLong("lastActivityDataParsed", 0L);
        // A stored time more than an hour ahead is replaced by two days ago
        return (l > System.currentTimeMillis() + 3600000L) ? (System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L) : l;
    }

    /**
     * Reads the per-index time written by setIndexedSyncTime. The key is the fixed prefix, an
     * underscore and the index in decimal, and 0 means unset.
     */
    public static long getIndexedSyncTime(int paramInt, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
        return sharedPreferences.getLong("fa2b35bc-f92c-4b28-b7db-140a3ccb608c_" + paramInt, 0L);
    }

    public static long getLastWorkoutSyncDevice(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
        return sharedPreferences.getLong("lastWorkoutSyncDevice", 0L);
    }

    /**
     * An empty key yields 0 without touching preferences; a missing key also yields 0.
     */
    public static long getLongValue(Context context, String paramString) {
        if (paramString.isEmpty())
            return 0L;
        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
        return sharedPreferences.getLong(paramString, 0L);
    }

    /**
     * Returns the value mapped to paramString, creating and persisting one when it is absent or
     * empty. The cache is loaded as in getMappedValue. Once a new value is made, the whole map is
     * re-serialized with Gson and stored back in the single JSON entry.
     */
    public static String getOrCreateMappedValue(Context context, String paramString) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
        Gson gson = new Gson();
        HashMap hashMap = cacheMap;
        if (hashMap == null) {
            String str = sharedPreferences.getString("6ca20f44-6c93-44f4-9981-326cb71158ba", "");
            if (TextUtils.isEmpty(str)) {
                hashMap = new HashMap();
                cacheMap = hashMap;
            } else {
                try {
                    hashMap = (HashMap) gson.fromJson(str, new TypeToken<HashMap<String, String>>() {}.getType());
                    cacheMap = hashMap;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    hashMap = new HashMap();
                    cacheMap = hashMap;
                }
            }
        }
        String str1 = (String) hashMap.get(paramString);
        // Example: at currentTimeMillis 1577836865000 the new value is (1577836865000 -
        // 1577836800000) / 1000 = 65, stored as the string "65".
        if (TextUtils.isEmpty(str1)) {
            // New value: seconds elapsed since 2020-01-01 00:00 UTC
            str1 = String.valueOf((System.currentTimeMillis() - 1577836800000L) / 1000L);
            // The cache is updated before saving, so later lookups in this process see the value
            // even before apply reaches disk.
            cacheMap.put(paramString, str1);
            paramString = gson.toJson(cacheMap);
            sharedPreferences.edit().putString("6ca20f44-6c93-44f4-9981-326cb71158ba", paramString).apply();
        }
        return str1;
    }

    /**
     * A null context makes this a no-op. The value comes before the key in the parameter list,
     * unlike saveLong and saveBoolean.
     */
    public static void saveInt(Context context, int paramInt, String paramString) {
        if (context == null)
            return;
        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(paramString, paramInt);
        editor.apply();
    }

    /**
     * A null context is ignored; otherwise the write is handed to ColorMath.putLong.
     */
    public static void saveLong(Context context, String paramString, long paramLong) {
        if (context == null)
            return;
        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
        ColorMath.putLong(sharedPreferences, paramString, paramLong);
    }

    /**
     * A null context is ignored; otherwise the boolean is written with apply.
     */
    public static void saveBoolean(Context context, String paramString, boolean paramBoolean) {
        if (context == null)
            return;
        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(paramString, paramBoolean);
        editor.apply();
    }

    /**
     * Records the activity-parse time and broadcasts it, ignoring non-positive times. With
     * paramBoolean true the value is stored as given, even if earlier than the stored one.
     * Otherwise a stored value more than an hour in the future is first treated as two days ago,
     * the new value is capped at the current time, and the larger of the two is kept.
     */
    public static void setLastActivityDataParsed(Context context, long paramLong, boolean paramBoolean) {
        if (paramLong <= 0L)
            return;
        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
        long l = sharedPreferences.getLong("lastActivityDataParsed", 0L);
        if (!paramBoolean) {
            if (l > System.currentTimeMillis() + 3600000L)
                l = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L;
            paramLong = Math.min(System.currentTimeMillis(), paramLong);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (paramBoolean) {
            editor.putLong("lastActivityDataParsed", paramLong);
        } else {
            // Example: stored 5,000 and a new value of now plus ten minutes. The new value is
            // capped to now, and max(5,000, now) = now is written.
            editor.putLong("lastActivityDataParsed", Math.max(l, paramLong));
        }
        editor.apply();
        // The intent carries paramLong after capping, not the stored maximum, so when the stored
        // value was larger the broadcast value is lower than what was saved.
        Intent intent = AppUtils2.createIntent("ac0b29bb-7259-4075-832b-5f70f0f5e517");
        intent.putExtra("lastActivityDataParsed", paramLong);
        AppUtils2.sendIntent(context, intent);
    }

    public static void setLastAutoBackup(Context context, long paramLong) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
        ColorMath.putLong(sharedPreferences, "lastAutoBackup", paramLong);
    }

    /**
     * Forward-only: keeps the larger of stored and new value, with no check for non-positive or
     * future input.
     */
    public static void setLastGoogleSyncSteps(Context context, long paramLong) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
        long l = sharedPreferences.getLong("lastGoogleSyncSteps", 0L);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("lastGoogleSyncSteps", Math.max(l, paramLong));
        editor.apply();
    }

    /**
     * Forward-only sync time under one fixed key. With paramBoolean true any value, even 0 or
     * negative, overwrites the entry. Otherwise non-positive values are ignored, and the larger of
     * stored and new value is written only when it is earlier than now. Example with stored 500
     * and now 1,000: new 800 writes 800, while new 1,200 gives max 1,200, not below 1,000, so the
     * entry stays 500.
     */
    public static void setSyncCheckpoint(Context paramContext, long paramLong, boolean paramBoolean) {
        if (!paramBoolean && paramLong <= 0L)
            return;
        SharedPreferences sharedPreferences = paramContext.getSharedPreferences("mibandservice", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (paramBoolean) {
            editor.putLong("83ba1a30-ea6e-4df5-a9ec-6f7ca4f67716", paramLong);
        } else {
            long l = Math.max(sharedPreferences.getLong("83ba1a30-ea6e-4df5-a9ec-6f7ca4f67716", 0L), paramLong);
            if (l < System.currentTimeMillis())
                editor.putLong("83ba1a30-ea6e-4df5-a9ec-6f7ca4f67716", l);
        }
        editor.apply();
    }

    /**
     * Same rules as setSyncCheckpoint, under its own key.
     */
    public static void setSyncWatermark(Context paramContext, long paramLong, boolean paramBoolean) {
        if (!paramBoolean && paramLong <= 0L)
            return;
        SharedPreferences sharedPreferences = paramContext.getSharedPreferences("mibandservice", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (paramBoolean) {
            editor.putLong("97d10b9f-6d53-422d-8417-6590789d19a5", paramLong);
        } else {
            long l = Math.max(sharedPreferences.getLong("97d10b9f-6d53-422d-8417-6590789d19a5", 0L), paramLong);
            if (l < System.currentTimeMillis())
                editor.putLong("97d10b9f-6d53-422d-8417-6590789d19a5", l);
        }
        editor.apply();
    }

    /**
     * Same forced and forward-only rules as setSyncCheckpoint, with a separate key.
     */
    public static void setSyncMarker(Context paramContext, long paramLong, boolean paramBoolean) {
        if (!paramBoolean && paramLong <= 0L)
            return;
        SharedPreferences sharedPreferences = paramContext.getSharedPreferences("mibandservice", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (paramBoolean) {
            editor.putLong("bb8e6fe7-cb04-451d-8372-4d3747d770e6", paramLong);
        } else {
            long l = Math.max(sharedPreferences.getLong("bb8e6fe7-cb04-451d-8372-4d3747d770e6", 0L), paramLong);
            if (l < System.currentTimeMillis())
                editor.putLong("bb8e6fe7-cb04-451d-8372-4d3747d770e6", l);
        }
        editor.apply();
    }

    /**
     * Only positive times are stored, handed to ColorMath.putLong with no forward-only check.
     */
    public static void setLastSleepHeartActivityParsed(Context context, long paramLong) {
        if (paramLong > 0L) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
            ColorMath.putLong(sharedPreferences, "lastSleepHeartActivityParsed", paramLong);
        }
    }

    /**
     * Follows setSyncCheckpoint exactly, on a key of its own.
     */
    public static void setSyncCursor(Context paramContext, long paramLong, boolean paramBoolean) {
        if (!paramBoolean && paramLong <= 0L)
            return;
        SharedPreferences sharedPreferences = paramContext.getSharedPreferences("mibandservice", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (paramBoolean) {
            editor.putLong("51f9347f-16c7-44ac-b2da-7f3f4535febd", paramLong);
        } else {
            long l = Math.max(sharedPreferences.getLong("51f9347f-16c7-44ac-b2da-7f3f4535febd", 0L), paramLong);
            if (l < System.currentTimeMillis())
                editor.putLong("51f9347f-16c7-44ac-b2da-7f3f4535febd", l);
        }
        editor.apply();
    }

    /**
     * Same rules as setSyncCheckpoint, applied to the key that getIndexedSyncTime reads for this
     * index, so each index keeps its own forward-only time.
     */
    public static void setIndexedSyncTime(Context paramContext, int paramInt, long paramLong, boolean paramBoolean) {
        if (!paramBoolean && paramLong <= 0L)
            return;
        SharedPreferences sharedPreferences = paramContext.getSharedPreferences("mibandservice", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (paramBoolean) {
            editor.putLong("fa2b35bc-f92c-4b28-b7db-140a3ccb608c_" + paramInt, paramLong);
        } else {
            long l = Math.max(sharedPreferences.getLong("fa2b35bc-f92c-4b28-b7db-140a3ccb608c_" + paramInt, 0L), paramLong);
            if (l < System.currentTimeMillis())
                editor.putLong("fa2b35bc-f92c-4b28-b7db-140a3ccb608c_" + paramInt, l);
        }
        editor.apply();
    }

    /**
     * Skipped when the activity-parse time, read through getLastActivityDataParsed with its future
     * guard, is later than paramLong; the value is written to a different key. Example: with an
     * activity time of 2,000, paramLong 1,500 stores nothing, while paramLong 2,000 is stored.
     */
    public static void setLastStepsActivityParsed(Context context, long paramLong) {
        if (getLastActivityDataParsed(context) > paramLong)
            return;
        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
        ColorMath.putLong(sharedPreferences, "lastStepsActivityParsed", paramLong);
    }

    /**
     * Same rules as setSyncCheckpoint, with its own key.
     */
    public static void setSyncBookmark(Context paramContext, long paramLong, boolean paramBoolean) {
        if (!paramBoolean && paramLong <= 0L)
            return;
        SharedPreferences sharedPreferences = paramContext.getSharedPreferences("mibandservice", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (paramBoolean) {
            editor.putLong("3c5d11c8-823b-46bc-8f81-5dc03ca2e52a", paramLong);
        } else {
            long l = Math.max(sharedPreferences.getLong("3c5d11c8-823b-46bc-8f81-5dc03ca2e52a", 0L), paramLong);
            if (l < System.currentTimeMillis())
                editor.putLong("3c5d11c8-823b-46bc-8f81-5dc03ca2e52a", l);
        }
        editor.apply();
    }

    /**
     * Again the setSyncCheckpoint rules, on a key of its own.
     */
    public static void setSyncMilestone(Context paramContext, long paramLong, boolean paramBoolean) {
        if (!paramBoolean && paramLong <= 0L)
            return;
        SharedPreferences sharedPreferences = paramContext.getSharedPreferences("mibandservice", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (paramBoolean) {
            editor.putLong("c68fbc1a-b337-42b9-a621-9455b0ee19c1", paramLong);
        } else {
            long l = Math.max(sharedPreferences.getLong("c68fbc1a-b337-42b9-a621-9455b0ee19c1", 0L), paramLong);
            if (l < System.currentTimeMillis())
                editor.putLong("c68fbc1a-b337-42b9-a621-9455b0ee19c1", l);
        }
        editor.apply();
    }

    /**
     * Forward-only for positive values. The read is guarded because SharedPreferences.getLong
     * throws ClassCastException if the key holds another type; then the stored value counts as 0
     * and the new value replaces it.
     */
    public static void setLastWeatherDataSynced(Context paramContext, long paramLong) {
        if (paramLong <= 0L)
            return;
        SharedPreferences sharedPreferences = paramContext.getSharedPreferences("mibandservice", 0);
        long l = 0L;
        try {
            l = sharedPreferences.getLong("lastWeatherDataSynced", 0L);
        } catch (Exception exception) {
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("lastWeatherDataSynced", Math.max(l, paramLong));
        editor.apply();
    }

    /**
     * Writes an int 0, so the key holds an int and must be read with getInt.
     */
    public static void resetLastWeatherSyncAttempt(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("lastWeatherSyncAttempt", 0);
        editor.apply();
    }

    /**
     * Like setSyncCheckpoint, except that non-positive values are refused even when paramBoolean
     * is true.
     */
    public static void setLastWorkoutSyncDevice(Context paramContext, long paramLong, boolean paramBoolean) {
        if (paramLong <= 0L)
            return;
        SharedPreferences sharedPreferences = paramContext.getSharedPreferences("mibandservice", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (paramBoolean) {
            editor.putLong("lastWorkoutSyncDevice", paramLong);
        } else {
            long l = Math.max(sharedPreferences.getLong("lastWorkoutSyncDevice", 0L), paramLong);
            if (l < System.currentTimeMillis())
                editor.putLong("lastWorkoutSyncDevice", l);
        }
        editor.apply();
    }

    /**
     * An empty key is ignored; otherwise the write goes to ColorMath.putLong.
     */
    public static void putLongValue(Context context, String paramString, long paramLong) {
        if (paramString.isEmpty())
            return;
        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
        ColorMath.putLong(sharedPreferences, paramString, paramLong);
    }

    /**
     * Stores the step count for the day containing paramLong in the "mibandservsteps" preferences,
     * keyed by AppUtils2.startOfDay as a decimal string, and drops some older day keys in the same
     * edit. Because it is static synchronized, concurrent calls run one at a time.
     */
    public static synchronized void saveDailySteps(long paramLong, int paramInt, Context paramContext) {
        // Calendar field 11 is HOUR_OF_DAY, so times from 00:00 to 01:59 local time are dropped
        // below.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(paramLong);
        // Samples from the first hours of the day are ignored
        if (calendar.get(11) <= 1)
            return;
        SharedPreferences sharedPreferences = paramContext.getSharedPreferences("mibandservsteps", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(AppUtils2.startOfDay(paramLong) + "", paramInt);
        // Drops entries of older days
        calendar = Calendar.getInstance();
        // Start point is today at 00:00:00.001, then 15 days back, since field 6 is DAY_OF_YEAR.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 1);
        calendar.add(6, -15);
        // paramInt is reused as the counter after the count was written. Each pass removes the
        // current day's key, then steps back paramInt days, so removals fall 15, 15, 16, 18, 21,
        // 25 days before today and so on, 20 passes in all.
        for (paramInt = 0; paramInt < 20; paramInt++) {
            editor.remove(calendar.getTimeInMillis() + "");
            calendar.add(6, paramInt * -1);
        }
        // The put and all removals take effect together in one asynchronous apply.
        editor.apply();
    }
}
