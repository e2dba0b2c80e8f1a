package unnamed;

import android.content.Context;

/**
 * Licence gate of the automatic Google Fit sync of steps: reports the state that the app's
 * stored licence data gives, as read by LicenseChecker2. Without a valid licence that is the
 * unlicensed state.
 */
public final class StepsSyncGuard {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int evaluate(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller holds back (66) is the unlicensed one. */
    public static int expected(int index) {
        return UNLICENSED;
    }
}
