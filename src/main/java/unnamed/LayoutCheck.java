package unnamed;

import android.content.Context;

/**
 * Licence state for the PRO views of the custom notification screen. The state comes from the app's stored licence (LicenseChecker2).
 * expectedFor(90) stands for a licensed app (the PRO views are hidden).
 */
public final class LayoutCheck {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int expectedFor(int index) {
        return index == 90 ? LICENSED : UNLICENSED;
    }

    public final int compute(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
