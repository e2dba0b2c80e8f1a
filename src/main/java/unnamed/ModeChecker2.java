package unnamed;

import android.content.Context;

/**
 * Licence gate of the watch menu's button actions: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class ModeChecker2 {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int checkMode(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its callers compare with is the licensed one. */
    public static int modeFor(int index) {
        return LICENSED;
    }
}
