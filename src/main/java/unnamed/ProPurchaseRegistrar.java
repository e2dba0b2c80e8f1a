package unnamed;

import android.content.Context;

/**
 * Stand-in for registering a pro features purchase with the licence server. There is no licence
 * server, so the registration is refused and no licence is stored.
 */
public final class ProPurchaseRegistrar {
    public final void register(Context context, String productKey, String orderId, String purchaseToken, String productId) {
    }
}
