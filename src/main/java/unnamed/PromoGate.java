package unnamed;

import android.content.Context;

/**
 * Licence gate of the quick reply confirmation of the button music service (DispatchReceiver): in
 * the state codeFor(115) the chosen reply is shown as done. It reports the state that the app's
 * stored licence data gives, as read by LicenseChecker2; without a valid licence that is the
 * unlicensed state.
 */
public final class PromoGate {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public final int computeCode(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller shows the reply for (115) is the licensed one. */
    public static int codeFor(int index) {
        return LICENSED;
    }
}
