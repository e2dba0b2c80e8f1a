package unnamed;

import android.content.Context;

/**
 * Licence gate of the extended licence (the sync request of the main screen) and of the ad-free
 * mode of the watchface screen: reports the state that the app's stored licence data gives, as
 * read by LicenseChecker2. Without a valid licence that is the locked state, so the purchase
 * prompt and the ads stay.
 */
public final class DeviceInfo {
    public static final int LICENSED = 1;
    public static final int LOCKED = 0;

    public static DeviceInfo instance;

    public static DeviceInfo getInstance() {
        DeviceInfo current = instance;
        if (current == null) {
            current = new DeviceInfo();
            instance = current;
        }
        return current;
    }

    public final int readStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : LOCKED;
    }

    public final int getMode(Context context) {
        return readStatus(context);
    }

    /** The status its caller compares against is the licensed one. */
    public static int statusCode(int index) {
        return LICENSED;
    }

    /** The mode its caller compares against is the licensed (ad-free) one. */
    public static int modeFor(int index) {
        return LICENSED;
    }
}
