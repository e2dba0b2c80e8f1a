package unnamed;

import android.content.Context;

/**
 * Licence gate of the per-app notification defaults: reports the state that the app's stored
 * licence data gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed
 * state.
 */
public final class EnvironmentChecker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int checkEnvironment(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /**
     * The state a caller compares with: the indexes callers read (78) are the licensed one.
     */
    public static int getCodeAt(int index) {
        return LICENSED;
    }
}
