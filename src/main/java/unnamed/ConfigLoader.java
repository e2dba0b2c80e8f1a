package unnamed;

import android.content.Context;

/**
 * Licence gate of the QR code button action: reports the state that the app's stored licence data
 * gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed state, the one
 * its caller compares with (49) before it refuses the action.
 */
public final class ConfigLoader {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static ConfigLoader instance;
    /** The check's step counter, which CounterResetRunnable sets back to 0. */
    public int state;

    public static ConfigLoader getInstance() {
        if (instance == null) {
            instance = new ConfigLoader();
        }
        return instance;
    }

    public final int resolveState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller reads (49) is the blocked state. */
    public static int readByteAt(int index) {
        return UNLICENSED;
    }
}
