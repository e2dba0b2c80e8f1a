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

    public static boolean getBooleanOr(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static boolean getBoolPref(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getFlag(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean hasFlag(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean hasPermission(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static boolean isAcknowledged(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean isFlagSet(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean readFlag(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putFlag(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void saveFlag(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setFlag(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    // presence of a key

    public static boolean hasKey(Context context, String key) {
        return prefs(context).contains(key);
    }

    public static boolean hasValue(Context context, String key) {
        return hasKey(context, key);
    }

    // ints

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static int getInt(Context context, int defaultValue, String key) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static int getIntValue(Context context, String key) {
        return getInt(context, key);
    }

    public static void putInt(Context context, int value, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putValue(Context context, int value, String key) {
        putInt(context, value, key);
    }

    public static void saveValue(Context context, int value, String key) {
        putInt(context, value, key);
    }

    public static void setInt(Context context, int value, String key) {
        putInt(context, value, key);
    }

    // longs

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void saveLong(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static void setLong(Context context, String key, long value) {
        putLong(context, key, value);
    }

    // texts

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static String getStringPref(Context context, String key) {
        return getString(context, key);
    }

    public static String readValue(Context context, String key) {
        return getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void addKey(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void save(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void setString(Context context, String key, String value) {
        putString(context, key, value);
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
