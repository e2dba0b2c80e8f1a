package unnamed;

import android.content.Context;

/**
 * Licence state for the Tasker custom vibration screen. The state comes from the app's stored licence (LicenseChecker2).
 * expectedVersion(81) stands for an unlicensed app (a pro-only notice is shown).
 */
public final class VersionChecker {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int expectedVersion(int index) {
        return index == 81 ? UNLICENSED : LICENSED;
    }

    public final int checkVersion(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
