package unnamed;

import android.content.Context;

/**
 * Licence state for the vibration patterns of the app settings screen. The state comes from the app's stored licence (LicenseChecker2).
 * expectedCode(83) stands for an unlicensed app (the pattern goes back to the first one).
 */
public final class PatternVerifier {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int expectedCode(int index) {
        return index == 83 ? UNLICENSED : LICENSED;
    }

    public final int verify(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
