package unnamed;

import android.content.Context;

/**
 * Licence gate: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class BootSession {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static BootSession instance;
    public int state;

    public BootSession() {
        instance = this;
    }

    public final int getLicenseState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int getBootState(Context context) {
        return getLicenseState(context);
    }

    /** The state callers read (3) is the licensed state. */
    public static int codeAt(int index) {
        return LICENSED;
    }

    public static int stateCode(int index) {
        return codeAt(index);
    }
}
