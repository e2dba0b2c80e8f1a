package unnamed;

import android.content.Context;

/**
 * Licence state for the custom vibration screen, the extended incoming call features and the
 * sleep alarm vibration. The state comes from the app's stored licence (LicenseChecker2).
 * stateOf(18) and valueAt(107) stand for a licensed app; levelOf(86) for an unlicensed one.
 */
public final class FeatureChecker {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static FeatureChecker instance = new FeatureChecker();

    public int state = 0;

    public static FeatureChecker getInstance() {
        return instance;
    }

    public static int stateOf(int index) {
        return index == 18 ? LICENSED : UNLICENSED;
    }

    public static int valueAt(int index) {
        return index == 107 ? LICENSED : UNLICENSED;
    }

    public static int levelOf(int index) {
        return index == 86 ? UNLICENSED : LICENSED;
    }

    public final int check(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int checkState(Context context) {
        return check(context);
    }

    public final int getLevel(Context context) {
        return check(context);
    }
}
