package unnamed;

import android.content.Context;

/**
 * Licence gate of the GPX workout export: reports the state that the app's stored licence data
 * gives, as read by LicenseChecker2; without a valid licence that is the unlicensed state, in
 * which the export counts its uses in the preferences named below. The preference names are
 * hidden in this checkout. Blocks guarded by "level below a limit" are the checker's decoy work;
 * the limits are 0, so they never run.
 */
public final class PrefsCounter {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public int level;
    public final int arrayLimit = 0;
    public final int textLimit = 0;
    public final int fieldLimit = 0;
    public final String prefsName = new String(new byte[]{});
    public final String counterKey = new String(new byte[]{});

    public final int currentValue(Context context, boolean unused) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller counts uses in is the unlicensed one. */
    public static int expectedValue(int index) {
        return UNLICENSED;
    }
}
