package unnamed;

import android.content.Context;

/**
 * Licence gate of the sleep averages: reports the state that the app's stored licence data gives,
 * as read by LicenseChecker2. Without a valid licence that is the unlicensed state, and the
 * averages show the pro-only text.
 */
public final class DeviceTypeHelper {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static DeviceTypeHelper instance;
    /** The check's step counter, which CounterResetRunnable sets back to 0. */
    public int state;

    public static synchronized DeviceTypeHelper getInstance() {
        if (instance == null) {
            instance = new DeviceTypeHelper();
        }
        return instance;
    }

    public final int getMode(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its callers compare with is the blocked one. */
    public static int modeFor(int index) {
        return UNLICENSED;
    }
}
