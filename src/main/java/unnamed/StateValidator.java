package unnamed;

import android.content.Context;

/**
 * Licence state for the incoming call settings and the date range of ActionTask2. The state comes from the app's stored licence (LicenseChecker2).
 * expectedState(81) stands for a licensed app; expectedResult(112), whose match makes ActionTask2
 * offer the purchase, for an unlicensed one.
 */
public final class StateValidator {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int expectedState(int index) {
        return index == 81 ? LICENSED : UNLICENSED;
    }

    public static int expectedResult(int index) {
        return index == 112 ? UNLICENSED : LICENSED;
    }

    public final int getState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int validate(Context context, boolean refresh) {
        return getState(context);
    }
}
