package unnamed;

import android.content.Context;

/**
 * Licence state for the PRO-only note of the Tasker workout start screen. The state comes from
 * the app's stored licence (LicenseChecker2); computeCode(53) stands for a licensed app.
 */
public final class PackageCheckReporter {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static PackageCheckReporter instance = new PackageCheckReporter();

    public int state = 0;

    public static int computeCode(int index) {
        return index == 53 ? LICENSED : UNLICENSED;
    }

    public final int checkStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
