package unnamed;

import android.content.Context;

/**
 * Licence gate of the workout file import: reports the state that the app's stored licence data
 * gives, as read by LicenseChecker2. Without a valid licence that is the blocked state, and
 * nothing is imported.
 */
public final class StateChecker {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int check(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (114) is the blocked state. */
    public static int codeFor(int index) {
        return BLOCKED;
    }
}
