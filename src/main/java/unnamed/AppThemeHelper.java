package unnamed;

import android.content.Context;

/**
 * Licence state for the PRO markers of the reminder settings screen. The state comes from the app's stored licence (LicenseChecker2).
 * themeFor(1) stands for a licensed app (the markers are hidden).
 */
public final class AppThemeHelper {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int themeFor(int index) {
        return index == 1 ? LICENSED : UNLICENSED;
    }

    public final int resolveTheme(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
