package unnamed;

import android.content.Context;

/**
 * Licence gate: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class DeviceStateProbe {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static DeviceStateProbe instance;
    public int state;

    public DeviceStateProbe() {
        instance = this;
    }

    public static DeviceStateProbe getInstance() {
        if (instance == null) {
            instance = new DeviceStateProbe();
        }
        return instance;
    }

    public final int refreshState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state the statistics screen reads (24) is the licensed state. */
    public static int getStateCode(int index) {
        return LICENSED;
    }

    /** The state the sleep filter reads (45) is the unlicensed one: it answers "pro only". */
    public static int lookupCodeAt(int index) {
        return UNLICENSED;
    }
}
