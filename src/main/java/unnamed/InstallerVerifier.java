package unnamed;

import android.content.Context;

/**
 * Licence gate of the date range of the external sync screen (ActionTask2): reports the state
 * that the app's stored licence data gives, as read by LicenseChecker2. Without a valid licence
 * that is the blocked state, and the screen offers the purchase.
 */
public final class InstallerVerifier {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public static InstallerVerifier instance = new InstallerVerifier();

    /** Cleared by the counter resets; the state itself is always read from the licence. */
    public int state;

    public final int checkStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (50) is the blocked state. */
    public static int expectedStatus(int index) {
        return BLOCKED;
    }
}
