package unnamed;

import android.content.Context;

/**
 * Licence gate of the Health Connect weight sync: reports the state that the app's stored licence
 * data gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class TertiaryFeatureChecker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int checkState(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller compares with is the unlicensed one. */
    public static int tertiaryCode(int index) {
        return UNLICENSED;
    }
}
