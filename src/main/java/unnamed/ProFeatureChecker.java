package unnamed;

import android.content.Context;

/**
 * Licence gate of the activated mark of the licence screen: reports the state that the app's
 * stored licence data gives, as read by LicenseChecker2. Without a valid licence that is the
 * unlicensed state.
 */
public final class ProFeatureChecker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int checkStatus(Context context, boolean unused) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /**
     * Stand-in for the licence server's check of the stored pro purchase. There is no licence
     * server, so the check is refused and the stored licence data stays as it is.
     */
    public final void checkProFeature(Context context, boolean silent, Boolean force) {
    }

    /** Stand-in for the licence server's confirmation of a pro order; refused likewise. */
    public final void checkProFeatureComplete(Context context, String productKey, int purchaseState, String orderId, String purchaseToken, String productId) {
    }

    /** The state its caller compares with (89) is the licensed one. */
    public static int statusCode(int index) {
        return LICENSED;
    }

    /** The state its callers compare with (18, 85) is the unlicensed one. */
    public static int proCode(int index) {
        return UNLICENSED;
    }
}
