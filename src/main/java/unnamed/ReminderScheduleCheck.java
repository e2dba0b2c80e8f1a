package unnamed;

import android.content.Context;

/**
 * Licence gate of the scheduling of repeating reminders: reports the state that the app's stored
 * licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class ReminderScheduleCheck {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int check(Context context, boolean force) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /**
     * The state a caller compares with, by the index it reads: 100 is the blocked state (repeating
     * reminders are not scheduled).
     */
    public static int expectedResult(int index) {
        return index == 100 ? UNLICENSED : LICENSED;
    }
}
