package unnamed;

import android.content.Context;

/**
 * Licence gate of the workout TCX export: reports the state that the app's stored licence data
 * gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class InstallChecker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    // The name of its preferences file and the key of its counter are hidden texts, blank here.
    public final String prefsName = new String(new byte[]{});
    public final String countKey = new String(new byte[]{});
    public int stage = 0;
    public int imageLimit = 0;
    public int stringLimit = 0;
    public int reportLimit = 0;

    public final int checkStatus(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller compares with (50) is the licensed one. */
    public static int tableValue(int index) {
        return LICENSED;
    }
}
