package unnamed;

import android.content.Context;

/**
 * Licence state for the home automation sync. The state comes from the app's stored licence (LicenseChecker2).
 * getValueSeedQ(11) stands for a licensed app; any other state turns the sync off and opens the
 * purchase dialog.
 */
public final class DeviceGuard {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static DeviceGuard instance = new DeviceGuard();

    public int state = 0;

    public static DeviceGuard getInstance() {
        return instance;
    }

    public static int getValueSeedQ(int index) {
        return index == 11 ? LICENSED : UNLICENSED;
    }

    public final int checkStatus(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
