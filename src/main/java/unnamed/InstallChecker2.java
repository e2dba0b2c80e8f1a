package unnamed;

import android.content.Context;

/**
 * Licence state that FireReceiver checks before it forwards an intent to Tasker, read from the
 * app's stored licence (LicenseChecker2). stateCode(111) stands for a licensed app, so without a
 * valid licence nothing is forwarded.
 */
public final class InstallChecker2 {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static InstallChecker2 instance;

    // Reset to 0 by ResetCounterTask, like the state of the other checkers.
    public int state = 0;

    public static InstallChecker2 getInstance() {
        if (instance == null) {
            instance = new InstallChecker2();
        }
        return instance;
    }

    public static int stateCode(int index) {
        return index == 111 ? LICENSED : UNLICENSED;
    }

    public final int getState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
