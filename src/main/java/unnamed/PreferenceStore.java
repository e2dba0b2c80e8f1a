package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Single values kept in the app's main preferences file (PREFS_NAME): flags, counters, texts and
 * times. The several names for reading and writing a boolean, an int, a long or a text are the
 * same calls. The int setters that take the value before the key store it under the key.
 */
public final class PreferenceStore {
    public static final String PREFS_NAME = "mibandservice";
    /**
     * Counts how often the chart tap hint was shown; above 3 the hint is no longer shown.
     */
    public static final String CHART_TAP_HINT = "chartTapBarHint";

    public static final PreferenceStore INSTANCE = new PreferenceStore();
    public static final PreferenceStore instance = INSTANCE;
    public static final PreferenceStore Companion = INSTANCE;
    public static final PreferenceStore defaults = INSTANCE;

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // booleans

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    // presence of a key

    public static boolean hasKey(Context context, String key) {
        return prefs(context).contains(key);
    }

    // ints

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static int getInt(Context context, int defaultValue, String key) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, int value, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    // longs

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    // texts

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * A text set stored under the key, as a list; empty when none is stored.
     */
    public static ArrayList<String> loadStringList(Context context, String key) {
        Set<String> values = prefs(context).getStringSet(key, new HashSet<String>());
        return new ArrayList<>(values);
    }

    // the chart tap hint

    /**
     * Counts one more showing of the chart tap hint.
     */
    public static void init(Context context) {
        putInt(context, getInt(context, CHART_TAP_HINT) + 1, CHART_TAP_HINT);
    }

    /**
     * A tap on the chart: counts like a showing of the hint.
     */
    public static void markChartTapped(Context context) {
        init(context);
    }

    /**
     * The hint is not shown again.
     */
    public static void setHintDismissed(Context context) {
        putInt(context, 4, CHART_TAP_HINT);
    }
}
