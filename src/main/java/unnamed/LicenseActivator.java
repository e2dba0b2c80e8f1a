package unnamed;

import android.app.Activity;

// Activation of a bought pro licence at the licence server; that server is not in the checkout and its stand-in refuses, so nothing is activated.
public final class LicenseActivator {
    /** The server's answer: always a refusal. */
    public boolean activate(Activity activity, String endpoint, int flags, String orderId, String purchaseToken, String productId) {
        return false;
    }
}
