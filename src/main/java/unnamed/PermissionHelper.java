package unnamed;

import android.content.Context;

/**
 * Licence gate of the screen mirror, the timer tools and the health export: reports the state
 * that the app's stored licence data gives, as read by LicenseChecker2. Without a valid licence
 * that is the locked state, which its callers compare against and answer by closing the feature.
 */
public final class PermissionHelper {
    public static final int UNLOCKED = 1;
    public static final int LOCKED = 0;

    public static PermissionHelper instance;

    // Reset to 0 by ResetCounterTask, like the state of the other checkers.
    public int state = 0;

    public PermissionHelper() {
        instance = this;
    }

    public final int checkPermission(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? UNLOCKED : LOCKED;
    }

    public final int checkState(Context context) {
        return checkPermission(context);
    }

    /** The code its callers compare against is the locked state. */
    public static int resultCode(int index) {
        return LOCKED;
    }

    public static int getCode(int index) {
        return LOCKED;
    }

    public static int stateValue(int index) {
        return LOCKED;
    }
}
