package unnamed;

import android.content.Context;

/**
 * Licence state that FireReceiver checks before it runs a Tasker action, read from the app's
 * stored licence (LicenseChecker2). stateCode(127) stands for a licensed app, so without a valid
 * licence the action is not run.
 */
public final class DeviceStatusChecker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static DeviceStatusChecker instance;

    // Reset to 0 by ResetCounterTask, like the state of the other checkers.
    public int state = 0;

    public DeviceStatusChecker() {
        instance = this;
    }

    public static int stateCode(int index) {
        return index == 127 ? LICENSED : UNLICENSED;
    }

    public final int getState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
