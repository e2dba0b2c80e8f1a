package unnamed;

import android.content.Context;

/**
 * Licence state for the second group of PRO views of the incoming call settings and the date
 * range of ActionTask2. The state comes from the app's stored licence (LicenseChecker2).
 * expectedState(47) stands for a licensed app; expectedResult(52), whose match makes ActionTask2
 * offer the purchase, for an unlicensed one.
 */
public final class StateVerifier {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int expectedState(int index) {
        return index == 47 ? LICENSED : UNLICENSED;
    }

    public static int expectedResult(int index) {
        return index == 52 ? UNLICENSED : LICENSED;
    }

    public final int getState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int verify(Context context, boolean refresh) {
        return getState(context);
    }
}
