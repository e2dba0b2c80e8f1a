package unnamed;

import android.content.Context;

// Registration of a verified pro purchase at the licence server; that server is not in the checkout and its stand-in refuses, so nothing is registered.
public final class LicenseRegistrar {
    /** The server's answer: always a refusal. */
    public boolean register(Context context, String licenseProductId, int purchaseState, String orderId, String purchaseToken, String productId) {
        return false;
    }
}
