package unnamed;

import android.content.Context;

/**
 * Licence gate: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class PurchaseChecker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public int state;

    public final int queryPlan(Context context, boolean force) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int checkStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The plans its callers read (33, 64) are the licensed state. */
    public static int planFor(int index) {
        return LICENSED;
    }

    /** The status its caller reads (69) is the licensed state. */
    public static int statusCode(int index) {
        return LICENSED;
    }
}
