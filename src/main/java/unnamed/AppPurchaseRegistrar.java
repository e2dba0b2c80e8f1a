package unnamed;

import android.content.Context;

/**
 * Stand-in for registering an app licence purchase with the licence server. There is no licence
 * server, so the registration is refused and no licence is stored.
 */
public final class AppPurchaseRegistrar {
    public final void register(Context context, String productKey, String orderId, String purchaseToken, String productId) {
    }
}
