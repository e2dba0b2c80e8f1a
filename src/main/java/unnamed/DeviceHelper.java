package unnamed;

import android.content.Context;

/**
 * Licence gate of the sound button action and of the sleep notification switch: reports the
 * state that the app's stored licence data gives, as read by LicenseChecker2. Without a valid
 * licence that is the blocked state.
 */
public final class DeviceHelper {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public static DeviceHelper instance = new DeviceHelper();

    /** Cleared by the counter resets; the state itself is always read from the licence. */
    public int state;

    public static DeviceHelper getInstance() {
        return instance;
    }

    public final int getStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    public final int getDeviceModel(Context context) {
        return getStatus(context);
    }

    /** The state its caller compares against (122) is the licensed state. */
    public static int codeFor(int index) {
        return LICENSED;
    }

    /** The state its caller compares against (46) is the blocked state. */
    public static int getModelCode(int index) {
        return BLOCKED;
    }
}
