package unnamed;

import android.content.Context;

/**
 * Licence gate of the workout start widget: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the blocked state.
 */
public final class ProStatus {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    private static final ProStatus INSTANCE = new ProStatus();

    public static ProStatus getInstance() {
        return INSTANCE;
    }

    public final int resolveStatusDefault(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (34) is the blocked state. */
    public static int statusOf(int index) {
        return BLOCKED;
    }
}
