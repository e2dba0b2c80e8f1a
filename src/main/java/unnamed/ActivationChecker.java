package unnamed;

import android.content.Context;

/**
 * Licence gate of the licence screen's activation check: reports the state that the app's stored
 * licence data gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed
 * state, and nothing is activated.
 */
public final class ActivationChecker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int verify(Context context, boolean refresh, Boolean notify) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller compares with (83) is the licensed one. */
    public static int expectedCode(int index) {
        return LICENSED;
    }
}
