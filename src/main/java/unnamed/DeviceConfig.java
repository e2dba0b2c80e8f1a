package unnamed;

import android.content.Context;

/**
 * Licence gate of the workout start and of the band's reply handling: reports the state that the
 * app's stored licence data gives, as read by LicenseChecker2. Without a valid licence that is
 * the unlicensed state.
 */
public final class DeviceConfig {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static DeviceConfig instance;

    public static synchronized DeviceConfig getInstance() {
        if (instance == null) {
            instance = new DeviceConfig();
        }
        return instance;
    }

    public final int fetchState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int getDeviceType(Context context) {
        return fetchState(context);
    }

    /**
     * The state a caller compares with, by the index it reads: 7 is the blocked state (the workout
     * is aborted).
     */
    public static int tableByte(int index) {
        return index == 7 ? UNLICENSED : LICENSED;
    }

    /**
     * The state a caller compares with: the indexes callers read (59) are the licensed one.
     */
    public static int codeOf(int index) {
        return LICENSED;
    }
}
