package unnamed;

import android.content.Context;

/**
 * Licence gate of the rescheduling of a repeating reminder: reports the state that the app's stored
 * licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class ReflectionGuard {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int check(Context context, boolean force) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /**
     * The state a caller compares with, by the index it reads: 115 is the blocked state (the
     * reminder is not rescheduled).
     */
    public static int expectedResult(int index) {
        return index == 115 ? UNLICENSED : LICENSED;
    }
}
