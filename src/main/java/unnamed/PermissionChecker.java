package unnamed;

import android.content.Context;

/**
 * Licence gate of the alarm-clock app option: reports the state that the app's stored licence
 * data gives, as read by LicenseChecker2. Without a valid licence that is the blocked state.
 * (Files that need androidx's PermissionChecker import it by name.)
 */
public final class PermissionChecker {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public final int checkPermission(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    /** Compared with "==" before the option is refused (108): the blocked state. */
    public static int toPermissionFlag(int index) {
        return BLOCKED;
    }
}
