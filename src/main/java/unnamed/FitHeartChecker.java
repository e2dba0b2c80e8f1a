package unnamed;

import android.content.Context;

/**
 * Licence state for the notification icons builder. The state comes from the app's stored licence (LicenseChecker2).
 * stateOf(43) stands for a licensed app (the icon resources are sent to the band).
 */
public final class FitHeartChecker {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static FitHeartChecker instance = new FitHeartChecker();

    public int state = 0;

    public static FitHeartChecker getInstance() {
        return instance;
    }

    public static int stateOf(int index) {
        return index == 43 ? LICENSED : UNLICENSED;
    }

    public final int getState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
