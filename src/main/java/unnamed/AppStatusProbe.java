package unnamed;

import android.content.Context;

/**
 * Licence gate of the workout export and sync options: reports the state that the app's stored
 * licence data gives, as read by LicenseChecker2. Without a valid licence that is the blocked
 * state.
 */
public final class AppStatusProbe {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int readStatus(Context context, boolean force) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The states its callers compare against are the blocked state. */
    public static int statusFor(int index) {
        return BLOCKED;
    }
}
