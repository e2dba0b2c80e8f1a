package unnamed;

import android.content.Context;

/**
 * Licence gate of power nap (enabling it from the alarms screen): reports the state that the
 * app's stored licence data gives, as read by LicenseChecker2. Without a valid licence that is
 * the blocked state.
 */
public final class AlarmStateChecker {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public static final AlarmStateChecker instance = new AlarmStateChecker();

    /** The checker's level; the counter-reset tasks set it back to 0. */
    public int state;

    public final int getState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (65) is the blocked state. */
    public static int stateFor(int index) {
        return BLOCKED;
    }
}
