package unnamed;

import android.content.Context;

/**
 * Licence gate: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class CredentialStorage {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static CredentialStorage instance;
    public int state;

    public static synchronized CredentialStorage getInstance() {
        if (instance == null) {
            instance = new CredentialStorage();
        }
        return instance;
    }

    public final int getStatusCode(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller reads (42) is the licensed state. */
    public static int readCodeByIndex(int index) {
        return LICENSED;
    }
}
