package unnamed;

import android.content.Context;

/**
 * Licence gate of the band button's alarm dismiss: reports the state that the app's stored licence
 * data gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class ProGate {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static final ProGate instance = new ProGate();

    public static ProGate getInstance() {
        return instance;
    }

    public final int getStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller compares with (6) is the unlicensed one. */
    public static int statusCode(int index) {
        return UNLICENSED;
    }
}
