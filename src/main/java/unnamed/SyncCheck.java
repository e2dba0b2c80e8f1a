package unnamed;

import android.content.Context;

/**
 * Licence gate of the purchase check result (DeferredAction): the state expected(25) shows the
 * purchase as verified. It reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2; without a valid licence that is the unlicensed state.
 */
public final class SyncCheck {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public final int compute(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller reports as verified (25) is the licensed one. */
    public static int expected(int index) {
        return LICENSED;
    }
}
