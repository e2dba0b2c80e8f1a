package unnamed;

import android.content.Context;

/**
 * Licence gate of the sync requests: reports the state that the app's stored licence data gives,
 * as read by LicenseChecker2. Without a valid licence that is the blocked state.
 */
public final class PackageGuard {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public static final PackageGuard instance = new PackageGuard();

    /** The checker's level; the counter-reset tasks set it back to 0. */
    public int state;

    public static PackageGuard getInstance() {
        return instance;
    }

    public final int getStatus(Context context, boolean force) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** Compared with "!=" before turning Bluetooth on automatically (52): the blocked state. */
    public static int byteAt(int index) {
        return BLOCKED;
    }

    /** Compared with "!=" before the pro-only message of a sync from the notification. */
    public static int getDefaultCode() {
        return LICENSED;
    }
}
