package unnamed;

import android.content.Context;

/**
 * Licence gate of the heart monitor switch: reports the state that the app's stored licence data
 * gives, as read by LicenseChecker2. The switch's caller compares it with readSlotWithIndex(87),
 * which stands for a licensed app; any other state sends the change through the host's ad
 * dialog. Without a valid licence that is the unlicensed state.
 */
public final class ReferrerTracker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static ReferrerTracker instance = new ReferrerTracker();
    /** The check's step counter, which CounterResetRunnable sets back to 0. */
    public int state;

    public final int resolveStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public static int readSlotWithIndex(int index) {
        return index == 87 ? LICENSED : UNLICENSED;
    }
}
