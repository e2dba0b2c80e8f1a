package unnamed;

import android.content.Context;

/**
 * Licence gate of the sleep-tracker dismiss and snooze buttons: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class AppStateProbe {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static AppStateProbe instance;

    public static synchronized AppStateProbe getInstance() {
        if (instance == null) {
            instance = new AppStateProbe();
        }
        return instance;
    }

    public final int checkSource(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its callers compare with is the licensed one. */
    public static int codeFor(int index) {
        return LICENSED;
    }
}
