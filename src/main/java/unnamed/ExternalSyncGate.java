package unnamed;

import android.content.Context;

/**
 * Licence gate of the settings screen: reports the state that the app's stored licence data
 * gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class ExternalSyncGate {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int check(Context context, boolean force) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller reads (112) is the blocked state. */
    public static int expected(int index) {
        return UNLICENSED;
    }
}
