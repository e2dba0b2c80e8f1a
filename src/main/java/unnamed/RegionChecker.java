package unnamed;

import android.content.Context;

/**
 * Licence state for the full exercise, split and metric rows of the workout PDF report
 * (WorkoutPdfReport). The state comes from the app's stored licence (LicenseChecker2).
 * regionCode(119) and regionCode(17) stand for a licensed app.
 */
public final class RegionChecker {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int regionCode(int index) {
        return index == 119 || index == 17 ? LICENSED : UNLICENSED;
    }

    public final int getRegionCode(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
