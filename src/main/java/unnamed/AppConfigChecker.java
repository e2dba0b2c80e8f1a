package unnamed;

import android.content.Context;

/**
 * Stand-in for the licence server's check of an app licence purchase. There is no licence server
 * to ask, so every check is refused: nothing is confirmed and the stored licence data stays as it
 * is (unlicensed without a key).
 */
public final class AppConfigChecker {
    /** Asks the server to check the stored purchase; refused, so nothing changes. */
    public final void checkAppConfig(Context context, boolean silent, Boolean force) {
    }

    /** Asks the server to confirm this order; refused, so nothing changes. */
    public final void checkAppConfigComplete(Context context, String productKey, int purchaseState, String orderId, String purchaseToken, String productId) {
    }
}
