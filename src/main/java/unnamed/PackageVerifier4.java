package unnamed;

import android.content.Context;

/**
 * Licence gate of the Google Fit heart rate and SpO2 sync switches: reports the state that the app's stored licence
 * data gives, as read by LicenseChecker2. Without a valid licence that is the blocked state.
 */
public final class PackageVerifier4 {
    public static PackageVerifier4 instance;
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    // Reset to 0 by ResetCounterTask, like the check counters of the other checkers.
    public int state = 0;

    public PackageVerifier4() {
        instance = this;
    }

    public final int checkPattern(Context context, boolean quiet) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its callers compare against (108) is the blocked state. */
    public static int expectedState(int index) {
        return BLOCKED;
    }
}
