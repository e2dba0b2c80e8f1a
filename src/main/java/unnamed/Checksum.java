package unnamed;

import android.content.Context;

/**
 * Licence gate of the call-button settings: reports the state that the app's stored licence data
 * gives, as read by LicenseChecker2. Without a valid licence that is the blocked state, which is
 * the value expected() gives for every index its callers read.
 */
public final class Checksum {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    private static Checksum instance;

    public static synchronized Checksum getInstance() {
        if (instance == null) {
            instance = new Checksum();
        }
        return instance;
    }

    public final int calculate(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state the callers compare against (indexes 67, 77, 107, 127) is the blocked state. */
    public static int expected(int index) {
        return BLOCKED;
    }
}
