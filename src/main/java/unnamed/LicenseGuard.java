package unnamed;

import android.content.Context;

/**
 * Licence gate of the button settings: reports the state that the app's stored licence data gives,
 * as read by LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class LicenseGuard {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    private static LicenseGuard instance;

    public static synchronized LicenseGuard getInstance() {
        if (instance == null) {
            instance = new LicenseGuard();
        }
        return instance;
    }

    public final int checkState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its callers compare with is the blocked one. */
    public static int stateCode(int index) {
        return UNLICENSED;
    }
}
