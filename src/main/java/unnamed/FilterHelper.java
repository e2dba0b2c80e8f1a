package unnamed;

import android.content.Context;

/**
 * Licence state for the pro options of band notifications on the first band family (custom
 * title, vibration before and after, repeats, numbers, text). The state comes from the app's
 * stored licence (LicenseChecker2). typeCode(37, 63, 103, 114, 115, 116) and modelCode(38) stand
 * for an unlicensed app. getModeForApp reports the same state for every app.
 */
public final class FilterHelper {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int typeCode(int index) {
        return index == 37 || index == 63 || index == 103 || index == 114 || index == 115 || index == 116 ? UNLICENSED : LICENSED;
    }

    public static int modelCode(int index) {
        return index == 38 ? UNLICENSED : LICENSED;
    }

    public final int getModeForApp(Context context, String packageName) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
