package unnamed;

import android.content.Context;

/**
 * Licence gate of the Google Sheets sync: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class SyncFeatureLock {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int getState(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its callers compare with is the blocked one. */
    public static int lockedState(int index) {
        return UNLICENSED;
    }
}
