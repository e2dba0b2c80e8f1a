package unnamed;

import android.content.Context;

/**
 * Licence gate of the AI quick reply: reports the state that the app's stored licence data gives,
 * as read by LicenseChecker2. Without a valid licence that is the blocked state.
 */
public final class ServiceModule {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int getState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** Compared with "==" before the reply is refreshed (72): the licensed state. */
    public static int stateOf(int index) {
        return LICENSED;
    }
}
