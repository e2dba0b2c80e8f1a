package unnamed;

import android.content.Context;

/**
 * Licence gate of the date range of the external sync screen (ActionTask2): reports the state
 * that the app's stored licence data gives, as read by LicenseChecker2. Without a valid licence
 * that is the blocked state, and the screen offers the purchase.
 */
public final class StatusValidator {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int verify(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (33) is the blocked state. */
    public static int expectedResult(int index) {
        return BLOCKED;
    }
}
