package unnamed;

import android.content.Context;

/**
 * Licence state for the extra PRO badges of the app settings screen. The state comes from the
 * app's stored licence (LicenseChecker2); expectedCode(89) stands for a licensed app.
 */
public final class UnlockVerifier {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int expectedCode(int index) {
        return index == 89 ? LICENSED : UNLICENSED;
    }

    public final int verify(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
