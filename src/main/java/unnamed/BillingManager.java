package unnamed;

import android.app.Activity;

/**
 * Store purchases of the lite main screen: a purchase starts through the screen's own billing
 * client, as its purchase buttons do; a bought add-on has its licence checked again, as the main
 * screen does after storing a purchase token.
 */
public final class BillingManager {
    private static final BillingManager INSTANCE = new BillingManager();

    public static BillingManager getInstance() {
        return INSTANCE;
    }

    public void purchase(MainBaseAppActivity activity, String productId) {
        activity.purchaseRequested = true;
        activity.deviceConnector.startPurchase(productId);
    }

    public void handlePurchase(Activity activity, String purchaseToken, String productId) {
        LicenseChecker2.getInstance().runLicenseCheck(activity);
    }
}
