package unnamed;

import android.content.Context;

/**
 * Licence gate of the power-nap follow-up: reports the state that the app's stored licence data
 * gives, as read by LicenseChecker2. Without a valid licence that is the blocked state.
 */
public final class LicenseStatus {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int check(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** Compared with "==" before the follow-up is sent (102): the licensed state. */
    public static int statusCode(int index) {
        return LICENSED;
    }
}
