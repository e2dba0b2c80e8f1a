package unnamed;

import android.content.Context;

/**
 * Licence gate of the reminder shortcut on the main screen and of the Tasker workout-stop screen
 * (the name also stood for the steps helper, whose callers use StepsHelper2): reports the state
 * that the app's stored licence data gives, as read by LicenseChecker2. expectedResult(87) and
 * resultFor(4), whose match shows the PRO-only notice, stand for an unlicensed app.
 */
public final class StepsHelper {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int expectedResult(int index) {
        return index == 87 ? UNLICENSED : LICENSED;
    }

    public static int resultFor(int index) {
        return index == 4 ? UNLICENSED : LICENSED;
    }

    public final int runCheck(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int checkWithHost(Context context) {
        return runCheck(context);
    }
}
