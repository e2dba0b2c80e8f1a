package unnamed;

import android.content.Context;

/**
 * Licence gate of the wake-up switch of the alarms screen (DeferredAction): in the state
 * expected(83) the switch is shown off. It reports the state that the app's stored licence data
 * gives, as read by LicenseChecker2; without a valid licence that is the unlicensed state.
 */
public final class WakeUpCheck {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public final int compute(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller turns the switch off for (83) is the unlicensed one. */
    public static int expected(int index) {
        return UNLICENSED;
    }
}
