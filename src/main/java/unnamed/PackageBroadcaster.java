package unnamed;

import android.content.Context;

/**
 * Licence gate of the add-on options of the custom notification screen: in the state
 * slotIndexed(89) the add-on badges are hidden. It reports the state that the app's stored licence
 * data gives, as read by LicenseChecker2; without a valid licence that is the unlicensed state.
 */
public final class PackageBroadcaster {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public final int computeResult(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its caller hides the add-on badges in (89) is the licensed one. */
    public static int slotIndexed(int index) {
        return LICENSED;
    }
}
