package unnamed;

import android.content.Context;

/**
 * Licence state for several pro features (reconnect via notification, Tasker custom notification,
 * vibration patterns, phone-lost timer, uploads, power nap, workout chooser). The state comes from
 * the app's stored licence (LicenseChecker2). The table methods give, for each index a caller
 * uses, the value that the caller compares with: indexes 10, 18, 54 and 78 stand for a licensed
 * app, any other index for an unlicensed one.
 */
public final class StatusChecker {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static StatusChecker instance = new StatusChecker();

    public int state = 0;

    public static StatusChecker getInstance() {
        return instance;
    }

    public static int valueAt(int index) {
        switch (index) {
            case 10:
            case 18:
            case 54:
            case 78:
                return LICENSED;
            default:
                return UNLICENSED;
        }
    }

    public static int expectedResult(int index) {
        return valueAt(index);
    }

    public static int code(int index) {
        return valueAt(index);
    }

    public static int codeFor(int index) {
        return valueAt(index);
    }

    public static int statusCode(int index) {
        return valueAt(index);
    }

    public static int statusOf(int index) {
        return valueAt(index);
    }

    public static int slotC(int index) {
        return valueAt(index);
    }

    public static int slotY(int index) {
        return valueAt(index);
    }

    public final int check(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int getStatus(Context context) {
        return check(context);
    }

    public final int getStatus(Context context, boolean refresh) {
        return check(context);
    }

    public final int checkStatus(Context context, boolean refresh) {
        return check(context);
    }

    public final int checkInterval(Context context) {
        return check(context);
    }
}
