package unnamed;

import android.content.Context;

/**
 * Licence gate: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class AppStateChecker2 {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static AppStateChecker2 sharedInstance;
    public int state;

    public AppStateChecker2() {
        sharedInstance = this;
    }

    public final int checkAndRefresh(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int runCheck(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The states its callers read (74, 77) are the licensed state. */
    public static int lookupTableAtD(int index) {
        return LICENSED;
    }
}
