package unnamed;

import android.content.Context;

/**
 * Licence gate of the Tasker actions that the band service receives (BandActionReceiver): reports
 * the state that the app's stored licence data gives, as read by LicenseChecker2. Without a valid
 * licence that is the unlicensed state, and the actions are not run.
 */
public final class callCompletedListeners {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static callCompletedListeners instance;

    public static synchronized callCompletedListeners getInstance() {
        if (instance == null) {
            instance = new callCompletedListeners();
        }
        return instance;
    }

    public final int getStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller compares with (54) is the unlicensed one: the actions run only while the state differs. */
    public static int statusFor(int index) {
        return UNLICENSED;
    }
}
