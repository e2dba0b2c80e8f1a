package unnamed;

import android.content.Context;

/**
 * Licence gate of the add-ons licence mark on the purchase screen: reports the state that the
 * app's stored licence data gives, as read by LicenseChecker2. Without a valid licence that is
 * the unlicensed state.
 */
public final class AddonsLicenseGuard {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int status(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller compares with (23) is the licensed one. */
    public static int expectedStatus(int index) {
        return LICENSED;
    }
}
