package unnamed;

import android.content.Context;

/**
 * Licence gate of the band's sync start (BandSyncTask): the Tasker trigger and the smart-alarm
 * sound run only in the licensed state. Reports the state that the app's stored licence data
 * gives, as read by LicenseChecker2; without a valid licence that is the unlicensed state.
 */
public final class StateRegistry {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static StateRegistry getInstance() {
        return new StateRegistry();
    }

    public final int checkState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller compares with (28) is the licensed one. */
    public static int readCodeUpperD(int index) {
        return LICENSED;
    }
}
