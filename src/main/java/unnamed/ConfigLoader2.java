package unnamed;

import android.content.Context;

/**
 * Licence state for the Tasker workout start screen. The state comes from the app's stored
 * licence (LicenseChecker2); computeCode(99) stands for an unlicensed app (a pro-only notice is
 * shown).
 */
public final class ConfigLoader2 {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int computeCode(int index) {
        return index == 99 ? UNLICENSED : LICENSED;
    }

    public final int checkWithDefault(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
