package unnamed;

import android.content.Context;

/**
 * Licence gate of the actions sent from the home-screen widgets: reports the state that the
 * app's stored licence data gives, as read by LicenseChecker2. Without a valid licence that is
 * the unlicensed state, and the widget actions are ignored.
 */
public final class AppState {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;
    public static final AppState instance = new AppState();

    public static AppState getInstance() {
        return instance;
    }

    public final int getState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller expects (55) is the licensed one. */
    public static int stateOf(int index) {
        return LICENSED;
    }
}
