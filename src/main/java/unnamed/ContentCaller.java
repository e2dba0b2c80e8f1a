package unnamed;

import android.content.Context;

/**
 * Licence gate of the Alexa start in the service's data sync: reports the state that the app's
 * stored licence data gives, as read by LicenseChecker2. Without a valid licence that is the
 * unlicensed state.
 */
public final class ContentCaller {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static ContentCaller instance;

    public static synchronized ContentCaller getInstance() {
        if (instance == null) {
            instance = new ContentCaller();
        }
        return instance;
    }

    public final int check(Context context, boolean force) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /**
     * The state its caller expects: the licensed one.
     */
    public static int expectedResult() {
        return LICENSED;
    }
}
