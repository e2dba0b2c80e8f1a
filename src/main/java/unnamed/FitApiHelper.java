package unnamed;

import android.content.Context;

/**
 * Licence gate: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class FitApiHelper {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public int state;

    public final int getState(Context context, boolean force) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /**
     * The state its caller compares with "!=" before hiding the "extBand" badges (103): the
     * unlicensed state, so the badges are hidden only in the licensed state.
     */
    public static int stateOf(int index) {
        return UNLICENSED;
    }
}
