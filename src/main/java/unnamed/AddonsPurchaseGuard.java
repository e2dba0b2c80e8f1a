package unnamed;

import android.content.Context;

/**
 * Licence gate of the add-ons purchase request (request 10174) on the lite main screen: reports
 * the state that the app's stored licence data gives, as read by LicenseChecker2. Without a valid
 * licence that is the blocked state, and the purchase flow starts (as BroadcastHelper on the main
 * screen).
 */
public final class AddonsPurchaseGuard {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int status(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (61) is the blocked state. */
    public static int expectedStatus(int index) {
        return BLOCKED;
    }
}
