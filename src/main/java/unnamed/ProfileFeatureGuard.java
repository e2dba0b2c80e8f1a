package unnamed;

import android.content.Context;

/**
 * Licence gate of the device profiles (add, duplicate, rename): reports the state that the app's
 * stored licence data gives, as read by LicenseChecker2. Without a valid licence that is the
 * unlicensed state, and the profile actions answer that they are for pro users.
 */
public final class ProfileFeatureGuard {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int status(Context context, boolean unused) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its callers expect (91) is the licensed one. */
    public static int expectedStatus(int index) {
        return LICENSED;
    }
}
