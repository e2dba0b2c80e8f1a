package unnamed;

import android.content.Context;

/**
 * Licence gate of the heart monitor optimisation option: reports the state that the app's stored
 * licence data gives, as read by LicenseChecker2. Without a valid licence that is the blocked
 * state.
 */
public final class IntegrityChecker7 {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public static final IntegrityChecker7 instance = new IntegrityChecker7();

    /** The checker's level; the counter-reset tasks set it back to 0. */
    public int state;

    public final int refreshState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (61) is the blocked state. */
    public static int byteAt(int index) {
        return BLOCKED;
    }
}
