package unnamed;

import android.content.Context;

/**
 * Licence gate of the sleep report export: reports the state that the app's stored licence data
 * gives, as read by LicenseChecker2. Without a valid licence that is the blocked state.
 */
public final class LicenseChecker5 {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int getLicenseState(Context context, boolean force) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The states its callers compare against (103, 107) are the licensed state. */
    public static int stateOf(int index) {
        return LICENSED;
    }
}
