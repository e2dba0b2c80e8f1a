/*
 * Keeps app state such as the step count, battery level and time, heart rate and theme values in a
 * content provider, reaching it through ContentProviderDB.callProviderDirect with a fixed id
 * string per operation and passing values in Bundles. Most getters return a fixed fallback when
 * the context or the returned bundle is null. syncSteps and saveSteps share the singleton's
 * lastSteps and stepsCalendar fields, so same-day comparisons need the instance from getInstance.
 * notifyHeartRate stores only readings newer than the saved timestamp, then broadcasts them.
 * setBatteryLevel and saveHeartRate also report the value to DeviceNotifier after storing it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.mc.miband1.ApplicationMC;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.receiver.FireReceiver;
import com.mc.miband1.ui.assistant.tasker.ActivityRealtimeStepsEvent;

import java.util.Calendar;
import java.util.Date;

public final class AppStateStore {
    public static final String deviceKey;
    public static final String batteryLevelKey;
    public static final String batteryTimeKey;
    public static final String userKey;
    public static final String stepsKey;
    /**
     * Time of the last write made by saveSteps, compared with now when onlyIfHigher is set.
     */
    public final Calendar stepsCalendar;
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static AppStateStore instance;
    /**
     * Count last written by saveSteps; with stepsCalendar it lets an onlyIfHigher call skip a
     * lower count on the same day.
     */
    public int lastSteps;

    /**
     * Returns the larger of the freshly loaded and the stored count, or 0 for a null context.
     * Example: loaded 500, stored 800 today gives no write and returns 800; if the 800 was stored
     * yesterday it is dropped, so 500 is written and returned.
     */
    public final int syncSteps(Context context, boolean stepsSynchNeeded, boolean enableSleepTracking) {
        if (context == null) {
            return 0;
        }
        // One-element array so the runnable can write the loaded count back; the same array goes
        // to the sync thread below.
        int[] steps = new int[]{0};
        StepsLoaderRunnable preferenceTask = new StepsLoaderRunnable(context, steps, 8);
        // Load the current steps right away unless they are refreshed later
        if (!stepsSynchNeeded) {
            preferenceTask.run();
        }
        // When stepsSynchNeeded is true, run was skipped, so this stays 0 and only the stored
        // count can be returned.
        int currentSteps = steps[0];
        BaseBundle bundle = ContentProviderDB.callProviderDirect(context, "af6b5585-0ed9-4e5e-b8ff-5b70afd451c0", null);
        int savedSteps = 0;
        long stepsSaved = 0L;
        if (bundle != null) {
            savedSteps = bundle.getInt(stepsKey);
            // A stored count above ApplicationMC.maxDigits is treated as invalid and ignored.
            if (savedSteps > ApplicationMC.maxDigits) {
                savedSteps = 0;
            }
            // The save time reads 0 when absent, which skips the same-day check below.
            stepsSaved = bundle.getLong("stepsSaved");
        }
        // Saved steps from another day do not count
        if (stepsSaved > 0L && !AppUtils2.isSameDay(stepsSaved, new Date().getTime())) {
            savedSteps = 0;
        }
        // Equal counts are written too, which refreshes stepsCalendar and lastSteps; onlyIfHigher
        // is false, so the write is unconditional.
        if (currentSteps >= savedSteps) {
            this.saveSteps(context, currentSteps, false);
        }
        // The thread gets the same task and array plus the stored count, and is only started when
        // a sync is requested and sleep tracking is off.
        if (stepsSynchNeeded && !enableSleepTracking) {
            new Thread(new StepsSyncRunnable(this, preferenceTask, steps, savedSteps, context)).start();
        }
        return Math.max(currentSteps, savedSteps);
    }

    static {
        deviceKey = AppUtils2.decodeKey("");
        batteryLevelKey = AppUtils2.decodeKey("");
        batteryTimeKey = AppUtils2.decodeKey("");
        userKey = AppUtils2.decodeKey("");
        stepsKey = AppUtils2.decodeKey("");
    }

    public AppStateStore() {
        this.stepsCalendar = Calendar.getInstance();
    }

    /**
     * Writes a step count to the provider; it does nothing for a null context or a count above
     * maxDigits. With onlyIfHigher, a lower count is dropped on the same day: lastSteps 1200 saved
     * today and steps 900 returns without writing, but on a later day 900 is written.
     */
    public final void saveSteps(Context context, int steps, boolean onlyIfHigher) {
        if (context == null) {
            return;
        }
        if (steps > ApplicationMC.maxDigits) {
            return;
        }
        Calendar calendar2 = this.stepsCalendar;
        if (onlyIfHigher) {
            long l = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(l);
            // Keep a higher count already saved the same day
            if (AppUtils2.isSameDay(calendar2, calendar) && this.lastSteps > steps) {
                return;
            }
        }
        // Both fields are updated before the provider call, so a failed write still counts for
        // later comparisons.
        this.lastSteps = steps;
        calendar2.setTimeInMillis(System.currentTimeMillis());
        Bundle bundle = new Bundle();
        bundle.putInt(AppStateStore.stepsKey, steps);
        // Any exception from the provider is swallowed, leaving the caller unaware of a failed
        // write.
        try {
            ContentProviderDB.callProviderDirect(context, "63bfa18b-dd33-48af-9195-697bb392f898", bundle);
        }
        catch (Exception exception) {
        }
    }

    public static void setBatteryTime(Context context, long batteryTime) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong(batteryTimeKey, batteryTime);
        ContentProviderDB.callProviderDirect(context, "d4cf6d74-b6c3-48c1-b437-38de95084e5a", bundle);
    }

    /**
     * Returns 0 when there is no context or bundle; a missing key also reads as 0.
     */
    public static int getBatteryLevel(Context context) {
        BaseBundle bundle;
        if (context != null && (bundle = ContentProviderDB.callProviderDirect(context, "5e4999f8-54e9-443b-b583-e43bc8a35b5b", null)) != null) {
            int n = bundle.getInt(batteryLevelKey);
            return n;
        }
        return 0;
    }

    /**
     * Stores the theme value under the "theme" key that getTheme reads back.
     */
    public static void setTheme(int n, Context context) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("theme", n);
        ContentProviderDB.callProviderDirect(context, "253ed4bd-58a2-439c-a1a9-0db386c71085", bundle);
    }

    public static void setThemeText(int n, Context context) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("themeText", n);
        ContentProviderDB.callProviderDirect(context, "832c9d95-3ab3-4f2d-b7d7-9007c9a75ee1", bundle);
    }

    /**
     * Falls back to 2 when no context or bundle is available.
     */
    public static int getTheme(Context context) {
        BaseBundle bundle;
        if (context != null && (bundle = ContentProviderDB.callProviderDirect(context, "b74dcffc-0ead-43b6-ba13-20265f864626", null)) != null) {
            int n = bundle.getInt("theme");
            return n;
        }
        return 2;
    }

    public static int getThemeText(Context context) {
        BaseBundle bundle;
        if (context != null && (bundle = ContentProviderDB.callProviderDirect(context, "435cc23d-a4ff-4d1c-8b10-68d444810b7b", null)) != null) {
            int n = bundle.getInt("themeText");
            return n;
        }
        // Same fallback as getThemeBackground uses.
        return -16777216;
    }

    /** The widgets' theme, as the settings screen stored it (WidgetThemePreferences). */
    public final int getWidgetTheme(Context context) {
        return WidgetThemePreferences.getTheme(context);
    }

    /**
     * Delegates to WidgetThemePreferences, like getWidgetTheme.
     */
    public final int getWidgetTextColor(Context context) {
        return WidgetThemePreferences.getTextColor(context);
    }

    public static AppStateStore getInstance() {
        AppStateStore appStateStore = instance;
        if (appStateStore == null) {
            appStateStore = new AppStateStore();
            instance = appStateStore;
        }
        return appStateStore;
    }

    /**
     * Stores the reading with its timestamp, then tells DeviceNotifier; unlike the setters there
     * is no null check on the context.
     */
    public static void saveHeartRate(long l, int n, Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("heartrate", n);
        bundle.putLong("when", l);
        ContentProviderDB.callProviderDirect(context, "54399f31-c277-4c62-bfcf-5fe414a9460e", bundle);
        DeviceNotifier.getInstance().onHeartRate(context, n, true);
    }

    /**
     * Drops a reading unless it is newer than the saved "heartratesaved" time: with 1000 saved, a
     * reading at 1000 is ignored and one at 1001 is stored. A stored reading is then sent as an
     * intent with "value" and "ts", forwarded through FireReceiver and published as a realtime
     * event.
     */
    public static void notifyHeartRate(Context ctx, HeartMonitorData data) {
        if (data == null) return;
        BaseBundle bundle = ContentProviderDB.callProviderDirect(ctx, "94a5252b-3c35-4eb4-8786-8939271a0da3", null);
        long l2 = 0;
        if (bundle != null) {
            l2 = bundle.getLong("heartratesaved");
        }
        // Only newer readings are stored and published
        if (data.getTimestamp() <= l2) return;
        int n = data.getIntensity();
        saveHeartRate(data.getTimestamp(), n, ctx);
        Intent intent = AppUtils2.createIntent("4f2c731a-353d-4ff9-bbe0-115bb473122c");
        intent.putExtra("value", data.getIntensity());
        intent.putExtra("ts", data.getTimestamp());
        AppUtils2.sendIntent(ctx, intent);
        FireReceiver.forwardIntentWithAction(ctx, intent, new String(new byte[0]));
        ActivityRealtimeStepsEvent.Companion.publishRealtimeStepsValue(ctx, data.getIntensity());
    }

    public static void setThemeBackground(int n, Context context) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("themeBackground", n);
        ContentProviderDB.callProviderDirect(context, "c5c1cc81-8190-4c4d-9c78-36fcd2459066", bundle);
    }

    public static void setBatteryLevel(int n, Context context) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The stored level is capped at 100, but DeviceNotifier gets the raw value: 120 is stored
        // as 100 and reported as 120.
        int n2 = Math.min(n, 100);
        bundle.putInt(batteryLevelKey, n2);
        ContentProviderDB.callProviderDirect(context, "ce8bf5d5-3614-45d8-b0e8-df183556926c", bundle);
        DeviceNotifier.getInstance().onBatteryLevelChanged(n, context);
    }

    public static int getHeartRate(Context context) {
        BaseBundle bundle;
        if (context != null && (bundle = ContentProviderDB.callProviderDirect(context, "94a5252b-3c35-4eb4-8786-8939271a0da3", null)) != null) {
            int n = bundle.getInt("heartrate");
            return n;
        }
        return 0;
    }

    public static int getThemeBackground(Context context) {
        BaseBundle bundle;
        if (context != null && (bundle = ContentProviderDB.callProviderDirect(context, "223f7751-43de-4c5b-9fd2-e750841b5fed", null)) != null) {
            // The key's own default covers a bundle without that entry.
            int n = bundle.getInt("themeBackground", -16777216);
            return n;
        }
        return -16777216;
    }

    /**
     * Returns null when there is no context or bundle; missing fields become 0.
     */
    public static HeartMonitorData getHeartMonitorData(Context context) {
        BaseBundle bundle;
        HeartMonitorData heartMonitorData = null;
        if (context != null && (bundle = ContentProviderDB.callProviderDirect(context, "94a5252b-3c35-4eb4-8786-8939271a0da3", null)) != null) {
            heartMonitorData = new HeartMonitorData(bundle.getLong("heartratesaved", 0L), bundle.getInt("heartrate", 0));
        }
        return heartMonitorData;
    }

    /**
     * Returns 0 when no context or bundle is available.
     */
    public static long getBatteryTime(Context context) {
        BaseBundle bundle;
        if (context != null && (bundle = ContentProviderDB.callProviderDirect(context, "f9a31e6d-81c7-483d-984a-64faad043145", null)) != null) {
            long l = bundle.getLong(batteryTimeKey);
            return l;
        }
        return 0L;
    }

}
