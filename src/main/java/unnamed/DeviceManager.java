package unnamed;

import android.content.Context;

/**
 * Licence gate of the user's text replacement rules on a phone notification
 * (WritePhoneNotificationAction): reports the state that the app's stored licence data gives, as
 * read by LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class DeviceManager {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static DeviceManager instance;

    public static synchronized DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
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
    public static int getDeviceTypeByCode(int code) {
        return UNLICENSED;
    }
}
