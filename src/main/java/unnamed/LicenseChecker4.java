package unnamed;

import android.content.Context;

/**
 * Licence gate of the device profile actions: reports the state that the app's stored licence
 * data gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class LicenseChecker4 {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int checkLicense(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int checkLicenseQuiet(Context context, boolean force) {
        return checkLicense(context);
    }

    public final int getLicenseState(Context context, boolean force) {
        return checkLicense(context);
    }

    /** The state its callers read (91) is the blocked state. */
    public static int licenseCode(int index) {
        return UNLICENSED;
    }

    public static int stateOf(int index) {
        return licenseCode(index);
    }
}
