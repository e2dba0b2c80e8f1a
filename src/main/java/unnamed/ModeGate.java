package unnamed;

import android.content.Context;

/**
 * Licence gate of the mode switch tile: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the blocked state.
 */
public final class ModeGate {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int checkMode(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (125) is the blocked state. */
    public static int lookupMode(int index) {
        return BLOCKED;
    }
}
