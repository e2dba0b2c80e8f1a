package unnamed;

import android.content.Context;

/**
 * Licence gate of the call and alarm entries of the watch menu: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class CallScreenEngine {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int computeState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its callers compare with is the licensed one. */
    public static int stateFor(int index) {
        return LICENSED;
    }
}
