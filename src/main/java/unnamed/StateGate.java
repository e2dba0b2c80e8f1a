package unnamed;

import android.content.Context;

/**
 * Licence gate of the mode switch widget: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the blocked state.
 */
public final class StateGate {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    private static final StateGate INSTANCE = new StateGate();

    public static StateGate getInstance() {
        return INSTANCE;
    }

    public final int checkStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (49) is the blocked state. */
    public static int readSlot(int index) {
        return BLOCKED;
    }
}
