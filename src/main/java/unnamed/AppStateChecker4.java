package unnamed;

import android.content.Context;

/**
 * Licence gate of sending a picture file to the band: reports the state that the app's stored
 * licence data gives, as read by LicenseChecker2. Without a valid licence that is the blocked
 * state.
 */
public final class AppStateChecker4 {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public static AppStateChecker4 instance = new AppStateChecker4();

    /** Cleared by the counter resets; the state itself is always read from the licence. */
    public int state;

    public final int computeStatus(Context context, String packageName) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (24) is the licensed state. */
    public static int tableValueAt(int index) {
        return LICENSED;
    }
}
