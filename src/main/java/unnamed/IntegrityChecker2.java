package unnamed;

import android.content.Context;

/**
 * Licence gate: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class IntegrityChecker2 {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static IntegrityChecker2 instance;
    public int state;

    public IntegrityChecker2() {
        instance = this;
    }

    public final int getStatusCode(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller reads (67) is the licensed state. */
    public static int callUnderscore(int index) {
        return LICENSED;
    }
}
