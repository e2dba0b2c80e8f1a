package unnamed;

import android.content.Context;

/**
 * Licence gate of the power nap switch on the alarms screen: reports the state that the app's
 * stored licence data gives, as read by LicenseChecker2. Without a valid licence that is the
 * blocked state, and the switch shows off.
 */
public final class DeviceChecker3 {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public static final DeviceChecker3 instance = new DeviceChecker3();

    /** The checker's level; the counter-reset tasks set it back to 0. */
    public int state;

    public final int refresh(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (30) is the blocked state. */
    public static int readSlotH(int index) {
        return BLOCKED;
    }
}
