package unnamed;

import android.content.Context;

/**
 * Licence gate of the band mode change that the service receives: reports the state that the
 * app's stored licence data gives, as read by LicenseChecker2. Without a valid licence that is
 * the blocked state.
 */
public final class PackageVerifier {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public static PackageVerifier instance = new PackageVerifier();

    /** Cleared by the counter resets; the state itself is always read from the licence. */
    public int state;

    public final int verify(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** The state its caller compares against (93) is the blocked state. */
    public static int codeAt(int index) {
        return BLOCKED;
    }
}
