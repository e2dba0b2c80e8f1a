package unnamed;

import android.content.Context;

/**
 * Licence state for the date range of ActionTask2, read from the app's stored licence
 * (LicenseChecker2). expectedState(10) stands for an unlicensed app: when it matches, and the other
 * check matches too, the screen offers the purchase instead of asking for the date range.
 */
public final class ConfigChecker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static ConfigChecker instance;

    // Reset to 0 by ResetCounterTask, like the state of the other checkers.
    public int state = 0;

    public ConfigChecker() {
        instance = this;
    }

    public static int expectedState(int index) {
        return index == 10 ? UNLICENSED : LICENSED;
    }

    public final int checkCachedState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
