package unnamed;

import android.content.Context;

/**
 * Licence gate of the PRO features: the vibration patterns of the timer screen (a state equal to
 * code(126) refuses them) and the purchase check result (a state equal to expected(77) shows the
 * purchase as verified). It reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2; without a valid licence that is the unlicensed state.
 */
public final class ProCheck {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public final int compute(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int getState(Context context) {
        return compute(context);
    }

    /** The state the purchase check reports as verified (77) is the licensed one. */
    public static int expected(int index) {
        return LICENSED;
    }

    /** The state the timer screen refuses the patterns in (126) is the unlicensed one. */
    public static int code(int index) {
        return UNLICENSED;
    }
}
