package unnamed;

import android.content.Context;

/**
 * Licence gate of the pro notices of the lite main screen: reports the state that the app's
 * stored licence data gives, as read by LicenseChecker2. Without a valid licence that is the
 * unlicensed state.
 */
public final class ThemeGuard {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int status(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state that keeps the pro notices (90) is the unlicensed one. */
    public static int expectedStatus(int index) {
        return UNLICENSED;
    }
}
