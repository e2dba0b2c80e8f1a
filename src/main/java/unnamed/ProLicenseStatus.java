package unnamed;

import android.content.Context;

/**
 * Licence gate of the ads and the licence warning of the lite main screen: reports the state that
 * the app's stored licence data gives, as read by LicenseChecker2. Without a valid licence that
 * is the unlicensed state.
 */
public final class ProLicenseStatus {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    private static final ProLicenseStatus INSTANCE = new ProLicenseStatus();

    public static ProLicenseStatus getInstance() {
        return INSTANCE;
    }

    public final int status(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int quickStatus(Context context, boolean unused) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state that keeps the ads (27) is the unlicensed one. */
    public static int expectedStatus(int index) {
        return UNLICENSED;
    }

    /** The state that needs no warning (78) is the licensed one. */
    public static int expectedQuickStatus(int index) {
        return LICENSED;
    }
}
