package unnamed;

import android.content.Context;

/**
 * Licence state for the extra PRO views of the custom notification screen. The state comes from the app's stored licence (LicenseChecker2).
 * expectedFor(89) stands for a licensed app (the extra PRO views are hidden).
 */
public final class LayoutGuard {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int expectedFor(int index) {
        return index == 89 ? LICENSED : UNLICENSED;
    }

    public final int compute(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
