package unnamed;

import android.content.Context;

/**
 * Licence gate of the version label: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class AppConfig3 {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static final AppConfig3 instance = new AppConfig3();

    /** Reset by CounterResetter. */
    public int counter;

    /**
     * Reports a purchase's state (product, state, order id, token) to the maker's purchase server
     * (PurchaseListener). That server is not rebuilt: the stand-in sends nothing and unlocks
     * nothing.
     */
    public final void dispatch(Context context, String sku, int purchaseState, String orderId, String purchaseToken, String productId) {
    }

    public final int checkState(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its callers compare with is the licensed one. */
    public static int stateCode(int index) {
        return LICENSED;
    }
}
