package unnamed;

import android.content.Context;

/**
 * Licence gate of the workout upload to RunKeeper: reports the state that the app's stored licence
 * data gives, as read by LicenseChecker2; without a valid licence that is the unlicensed state,
 * in which the upload counts its uses in the preferences named below. The preference names are
 * hidden in this checkout. Blocks guarded by "state below a limit" are the checker's decoy work;
 * the limits are 0, so they never run.
 */
public final class RunKeeperUsageCounter {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public int state;
    public final int concatLimit = 0;
    public final int reflectLimit = 0;
    public final int bundleLimit = 0;
    public final String prefsName = new String(new byte[]{});
    public final String counterKey = new String(new byte[]{});

    public final int check(Context context, boolean unused) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller counts uses in is the unlicensed one. */
    public static int expected(int index) {
        return UNLICENSED;
    }
}
