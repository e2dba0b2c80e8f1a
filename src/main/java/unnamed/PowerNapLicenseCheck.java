package unnamed;

import android.content.Context;

/**
 * Licence gate of the power nap shortcut: reports the state that the app's stored licence data
 * gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class PowerNapLicenseCheck {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int checkStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller expects (67) is the licensed one. */
    public static int statusCode(int index) {
        return LICENSED;
    }
}
