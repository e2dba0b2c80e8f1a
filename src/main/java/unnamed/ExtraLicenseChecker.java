package unnamed;

import android.content.Context;

/**
 * Stand-in for the licence server's confirmation of an extra licence purchase. There is no licence
 * server to ask, so the confirmation is refused and the stored licence data stays as it is.
 */
public final class ExtraLicenseChecker {
    public final void complete(Context context, String productKey, int purchaseState, String orderId, String purchaseToken, String productId) {
    }
}
