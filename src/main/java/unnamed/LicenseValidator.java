package unnamed;

import android.content.Context;

/**
 * Licence gate of the purchase request that the startup screen answers (request 10174): reports
 * the state that the app's stored licence data gives, as read by LicenseChecker2. Without a
 * valid licence that is the blocked state, and the purchase flow starts.
 */
public final class LicenseValidator {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int validate(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (61) is the blocked state. */
    public static int resultCode(int index) {
        return BLOCKED;
    }
}
