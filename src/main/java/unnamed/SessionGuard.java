package unnamed;

import android.content.Context;

/**
 * Licence gate of the quick reply sent from the band's button: reports the state that the app's
 * stored licence data gives, as read by LicenseChecker2. Without a valid licence that is the
 * unlicensed state.
 */
public final class SessionGuard {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int checkState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller compares with (83) is the licensed one. */
    public static int pickDelayAt(int index) {
        return LICENSED;
    }
}
