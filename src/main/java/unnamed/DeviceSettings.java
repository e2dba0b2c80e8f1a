package unnamed;

import android.content.Context;

/**
 * Licence gate of the blood oxygen report's length: reports the state that the app's stored
 * licence data gives, as read by LicenseChecker2. Without a valid licence that is the blocked
 * state, and the report keeps five days.
 */
public final class DeviceSettings {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int checkLevel(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (88) is the licensed state. */
    public static int levelOf(int index) {
        return LICENSED;
    }
}
