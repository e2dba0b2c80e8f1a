package unnamed;

import android.content.Context;

/**
 * Licence state for the pro options of band notifications on the newer band families (vibration
 * before and after, repeats, numbers, counters, text). The state comes from the app's stored
 * licence (LicenseChecker2). typeCode(23, 24, 31, 48, 71, 111) and modelCode(17) stand for an
 * unlicensed app. getModeForApp reports the same state for every app.
 */
public final class DeviceFilter {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int typeCode(int index) {
        return index == 23 || index == 24 || index == 31 || index == 48 || index == 71 || index == 111 ? UNLICENSED : LICENSED;
    }

    public static int modelCode(int index) {
        return index == 17 ? UNLICENSED : LICENSED;
    }

    public final int getModeForApp(Context context, String packageName) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
