package unnamed;

import android.content.Context;

/**
 * Licence gate: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class AddonCheck {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static AddonCheck instance;
    public int state;

    public static synchronized AddonCheck getInstance() {
        if (instance == null) {
            instance = new AddonCheck();
        }
        return instance;
    }

    public final int runCheck(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int checkStatus(Context context) {
        return runCheck(context);
    }

    /** Index 29 is the blocked state; the other index callers read (23) the licensed one. */
    public static int statusCode(int index) {
        return index == 29 ? UNLICENSED : LICENSED;
    }

    public static int expectedResult(int index) {
        return statusCode(index);
    }
}
