package unnamed;

import android.content.Context;

/**
 * Licence gate of the custom call vibration with the caller name: reports the state that the
 * app's stored licence data gives, as read by LicenseChecker2. Without a valid licence that is the
 * unlicensed state.
 */
public final class FeatureTable {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int lookup(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its callers compare with is the unlicensed one: the feature runs only when the state differs. */
    public static int code(int index) {
        return UNLICENSED;
    }
}
