package unnamed;

import android.content.Context;

/**
 * Licence gate of the vibration settings screen's PRO views: reports the state that the app's
 * stored licence data gives, as read by LicenseChecker2. Without a valid licence that is the
 * unlicensed state.
 */
public final class BandModelChecker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int getBandModel(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The model its caller compares with is the licensed one. */
    public static int getProBandModel() {
        return LICENSED;
    }
}
