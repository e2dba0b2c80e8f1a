package unnamed;

import android.content.Context;

/**
 * Licence gate: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class ExtLicenseCheck {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int runCheck(Context context, boolean force) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller reads (108) is the licensed state. */
    public static int expectedResult(int index) {
        return LICENSED;
    }
}
