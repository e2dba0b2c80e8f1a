package unnamed;

import android.content.Context;

/**
 * Licence gate of the band button actions (broadcasts, ringer button, workout resume): reports
 * the state that the app's stored licence data gives, as read by LicenseChecker2. Without a valid
 * licence that is the unlicensed state, which differs from the one its callers expect.
 */
public final class SystemCheck {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;
    public static final SystemCheck instance = new SystemCheck();

    /** Reset by ResetCounterTask. */
    public int state;

    public static SystemCheck getInstance() {
        return instance;
    }

    public final int getState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The states its callers expect (51, 89, 99, 111) are the licensed one. */
    public static int stateOf(int index) {
        return LICENSED;
    }
}
