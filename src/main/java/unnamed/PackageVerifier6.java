package unnamed;

import android.content.Context;

/**
 * Licence gate of the phone and watch battery alerts: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class PackageVerifier6 {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static PackageVerifier6 instance = new PackageVerifier6();
    /** The check's step counter, which CounterResetRunnable sets back to 0. */
    public int state;

    public final int checkState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its callers compare with is the blocked one. */
    public static int codeFor(int index) {
        return UNLICENSED;
    }

    /** The state its callers compare with is the blocked one. */
    public static int readSlotD(int index) {
        return UNLICENSED;
    }
}
