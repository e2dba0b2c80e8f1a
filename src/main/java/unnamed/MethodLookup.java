package unnamed;

import android.content.Context;

/**
 * Licence gate of BandDataSender.sendIntent (the data sent to the companion app): reports the state
 * that the app's stored licence data gives, as read by LicenseChecker2. Without a valid licence that
 * is the blocked state, whose code (97) makes the sender return without sending.
 */
public final class MethodLookup {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int resolve(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (97) is the blocked state. */
    public static int valueFor(int index) {
        return BLOCKED;
    }
}
