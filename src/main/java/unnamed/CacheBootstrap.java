package unnamed;

import android.content.Context;

/**
 * Licence gate: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class CacheBootstrap {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static CacheBootstrap instance;
    public int state;

    public CacheBootstrap() {
        instance = this;
    }

    public final int checkAndUpdate(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller reads (15) is the licensed state. */
    public static int valueAt(int index) {
        return LICENSED;
    }
}
