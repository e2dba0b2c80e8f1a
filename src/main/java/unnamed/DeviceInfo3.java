package unnamed;

import android.content.Context;

/**
 * Licence state for the home automation actions and the pro options of band notifications
 * (custom title, repeats, reversed lines, vibration before and after, numbers). The state comes from the app's stored licence (LicenseChecker2).
 * stateOf(34), statusCode(90), codeFor(90) and modelCode(79, 90) stand for a licensed app;
 * codeFor(48), modelCode(48, 110) and typeCode(15, 18, 32, 38, 73) for an unlicensed one. getModeForApp
 * reports the same state for every app.
 */
public final class DeviceInfo3 {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static DeviceInfo3 instance = new DeviceInfo3();

    public int state = 0;

    public static DeviceInfo3 getInstance() {
        return instance;
    }

    public static int stateOf(int index) {
        return index == 34 ? LICENSED : UNLICENSED;
    }

    public static int statusCode(int index) {
        return index == 90 ? LICENSED : UNLICENSED;
    }

    public static int codeFor(int index) {
        return index == 48 ? UNLICENSED : LICENSED;
    }

    public static int modelCode(int index) {
        return index == 48 || index == 110 ? UNLICENSED : LICENSED;
    }

    public static int typeCode(int index) {
        return index == 15 || index == 18 || index == 32 || index == 38 || index == 73 ? UNLICENSED : LICENSED;
    }

    public final int getState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int checkStatus(Context context) {
        return getState(context);
    }

    public final int getDisplayMode(Context context) {
        return getState(context);
    }

    public final int getModeFor(Context context) {
        return getState(context);
    }

    public final int getModeForApp(Context context, String packageName) {
        return getState(context);
    }
}
