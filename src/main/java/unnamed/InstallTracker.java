package unnamed;

import android.content.Context;

/**
 * Licence gate of the Health Connect heart rate sync: reports the state that the app's stored
 * licence data gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed
 * state.
 */
public final class InstallTracker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int checkState(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /**
     * Counts one use of the gated export in the app's stored usage data. The preference names are
     * hidden in this checkout, so they stay blank here.
     */
    public final void incrementCounter(Context context) {
        android.content.SharedPreferences prefs =
                context.getSharedPreferences(new String(new byte[]{}), Context.MODE_PRIVATE);
        String key = new String(new byte[]{});
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    /** The state its caller compares with is the unlicensed one. */
    public static int byteConstSmallEe(int index) {
        return UNLICENSED;
    }
}
