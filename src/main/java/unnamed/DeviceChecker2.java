package unnamed;

import android.content.Context;

/**
 * Licence gate of the voice command button action and of the ads after a watchface upload:
 * reports the state that the app's stored licence data gives, as read by LicenseChecker2.
 * Without a valid licence that is the blocked state.
 */
public final class DeviceChecker2 {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int verify(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    public final int computeCode(Context context, boolean refresh) {
        return verify(context, refresh);
    }

    /** The states its callers compare against (36, 92) are the licensed state. */
    public static int codeFor(int index) {
        return LICENSED;
    }
}
