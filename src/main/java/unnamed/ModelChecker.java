package unnamed;

import android.content.Context;

/**
 * Licence state for the custom vibration screen and the power nap card. The state comes from the app's stored licence (LicenseChecker2).
 * stateOf(47) stands for a licensed app (model views hidden); codeFor(123) for an unlicensed one
 * (no power nap is started).
 */
public final class ModelChecker {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int stateOf(int index) {
        return index == 47 ? LICENSED : UNLICENSED;
    }

    public static int codeFor(int index) {
        return index == 123 ? UNLICENSED : LICENSED;
    }

    public final int checkState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int checkModel(Context context) {
        return checkState(context);
    }
}
