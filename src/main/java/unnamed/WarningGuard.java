package unnamed;

import android.content.Context;

/**
 * Licence gate of the lite main screen's bottom warnings: reports the state that the app's stored
 * licence data gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed
 * state.
 */
public final class WarningGuard {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int status(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /**
     * The state its caller skips the warnings on (3) is the unlicensed one, so the warnings show
     * only with a licence, as in the other lite screen (BootSession).
     */
    public static int expectedStatus(int index) {
        return UNLICENSED;
    }
}
