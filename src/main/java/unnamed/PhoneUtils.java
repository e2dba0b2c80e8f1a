package unnamed;

import android.content.Context;

/**
 * Licence state for multi-SIM call alerts and the smart alarm switch. The state comes from the
 * app's stored licence (LicenseChecker2). status(6) stands for a licensed app, toPhoneFlag(109)
 * for an unlicensed one.
 */
public final class PhoneUtils {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static final PhoneUtils instance = new PhoneUtils();

    /** Reset by CounterResetter. */
    public int state;

    public static int status(int index) {
        return index == 6 ? LICENSED : UNLICENSED;
    }

    public static int toPhoneFlag(int index) {
        return index == 109 ? UNLICENSED : LICENSED;
    }

    public final int getStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int checkPhoneState(Context context) {
        return getStatus(context);
    }
}
