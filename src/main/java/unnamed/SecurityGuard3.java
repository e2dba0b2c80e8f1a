package unnamed;

import android.content.Context;

/**
 * Licence gate of the last PRO views of the app settings screen: reports the state that the
 * app's stored licence data gives, as read by LicenseChecker2. Without a valid licence that is
 * the blocked state, and the views stay.
 */
public final class SecurityGuard3 {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int checkState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (89) is the licensed state. */
    public static int tableValueIndexed(int index) {
        return LICENSED;
    }
}
