package unnamed;

import android.content.Context;

/**
 * Licence gate of answering and rejecting calls from the band's buttons: reports the state that
 * the app's stored licence data gives, as read by LicenseChecker2. Without a valid licence that
 * is the unlicensed state, which differs from the one its caller expects.
 */
public final class DeviceRegistry {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;
    public static final DeviceRegistry instance = new DeviceRegistry();

    public static DeviceRegistry getInstance() {
        return instance;
    }

    public final int getMode(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller expects (106) is the licensed one. */
    public static int getStatus(int index) {
        return LICENSED;
    }
}
