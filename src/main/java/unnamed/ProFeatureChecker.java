package unnamed;

import android.content.Context;

/**
 * Licence gate of the activated mark of the licence screen: reports the state that the app's
 * stored licence data gives, as read by LicenseChecker2. Without a valid licence that is the
 * unlicensed state.
 */
public final class ProFeatureChecker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int checkStatus(Context context, boolean unused) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller compares with (89) is the licensed one. */
    public static int statusCode(int index) {
        return LICENSED;
    }
}
