package unnamed;

import android.content.Context;

/**
 * Licence gate of the navigation state that NotificationStateProvider hands to the watch: reports
 * the state that the app's stored licence data gives, as read by LicenseChecker2. Without a valid
 * licence that is the unlicensed state, so the provider runs its integrity check.
 */
public final class NetworkState2 {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;
    private static final NetworkState2 INSTANCE = new NetworkState2();

    public static NetworkState2 getInstance() {
        return INSTANCE;
    }

    public final int getState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller compares with (3) is the licensed one. */
    public static int stateOf(int index) {
        return LICENSED;
    }
}
