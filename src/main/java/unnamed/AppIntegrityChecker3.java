package unnamed;

import android.content.Context;

/**
 * Licence gate of the screen-on notification option: reports the state that the app's stored
 * licence data gives, as read by LicenseChecker2. Without a valid licence that is the blocked
 * state.
 */
public final class AppIntegrityChecker3 {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public static final AppIntegrityChecker3 instance = new AppIntegrityChecker3();

    /** The checker's level; the counter-reset tasks set it back to 0. */
    public int state;

    public final int checkAndReport(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (49) is the blocked state. */
    public static int decoyValueByIndex(int index) {
        return BLOCKED;
    }
}
