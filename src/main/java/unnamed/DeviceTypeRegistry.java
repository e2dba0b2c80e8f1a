package unnamed;

import android.content.Context;

/**
 * Licence gate of the user's text replacement rules on a text display packet
 * (WriteTextDisplayAction): reports the state that the app's stored licence data gives, as read
 * by LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class DeviceTypeRegistry {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static DeviceTypeRegistry instance;

    public static synchronized DeviceTypeRegistry getInstance() {
        if (instance == null) {
            instance = new DeviceTypeRegistry();
        }
        return instance;
    }

    public final int getDeviceType(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /**
     * The state its caller compares with (126): the rules apply only when the state differs from
     * it, so it is the unlicensed one.
     */
    public static int fromId(int id) {
        return UNLICENSED;
    }
}
