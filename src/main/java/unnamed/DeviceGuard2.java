package unnamed;

import android.content.Context;

/**
 * Licence gate of the do-not-disturb sync of the watch settings (DeviceDataSyncHandler): outside
 * the state stateFor(12) the setting is synced. It reports the state that the app's stored licence
 * data gives, as read by LicenseChecker2; without a valid licence that is the unlicensed state.
 */
public final class DeviceGuard2 {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    /** The shared instance; CounterResetRunnable resets its state. */
    public static final DeviceGuard2 instance = new DeviceGuard2();
    public int state;

    public final int getState(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller holds the sync back in (12) is the unlicensed one. */
    public static int stateFor(int index) {
        return UNLICENSED;
    }
}
