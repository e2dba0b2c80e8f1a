package unnamed;

import android.content.Context;

/**
 * Licence gate of the map and quick-reply features: reports the state that the app's stored
 * licence data gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed
 * state, which differs from the licensed code its callers compare with.
 */
public final class DeviceChecker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int checkWithContext(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int detectBand(Context context) {
        return checkWithContext(context);
    }

    public final int resolveDevice(Context context) {
        return checkWithContext(context);
    }

    public final int verify(Context context) {
        return checkWithContext(context);
    }

    /** The codes its callers compare with (69, 76) are the licensed state. */
    public static int slot(int index) {
        return LICENSED;
    }

    public static int bandCode(int index) {
        return slot(index);
    }

    public static int fromCode(int index) {
        return slot(index);
    }

    public static int expectedCode(int index) {
        return slot(index);
    }
}
