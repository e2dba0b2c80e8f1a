package unnamed;

import android.content.Context;

/**
 * Licence gate of the automatic health data export: reports the state that the app's stored
 * licence data gives, as read by LicenseChecker2. Without a valid licence that is the blocked
 * state.
 */
public final class SheetsChecker {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int resolveState(Context context, boolean force) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against is the blocked state. */
    public static int readCodeAt(int index) {
        return BLOCKED;
    }
}
