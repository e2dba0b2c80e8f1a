package unnamed;

import android.content.Context;

/**
 * Licence gate of the band button's alarm snooze and of the notification actions sent from the
 * band: reports the state that the app's stored licence data gives, as read by LicenseChecker2.
 * Without a valid licence that is the unlicensed state.
 */
public final class ConfigGuard {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static final ConfigGuard instance = new ConfigGuard();

    /** Reset by CounterResetter. */
    public int stage;

    public static ConfigGuard getInstance() {
        return instance;
    }

    public final int refreshStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final long getLong(Context context) {
        return refreshStatus(context);
    }

    /** The state its caller compares with (58) is the unlicensed one. */
    public static int fetchScoreIndexed(int index) {
        return UNLICENSED;
    }

    /** The state its caller compares with (110) is the unlicensed one. */
    public static long valueFor(int index) {
        return UNLICENSED;
    }
}
