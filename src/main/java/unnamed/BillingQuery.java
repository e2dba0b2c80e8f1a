package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * A purchase query of AiCredits.queryPurchases: asks the Play Store for the owned in-app
 * purchases. The answer reaches SyncCoordinator.onQueryPurchasesResponse, which hands it to the
 * credits and runs onDone; activeOnly sorts the answer there. Nothing is granted here: only what
 * Play Billing reports reaches the credits.
 */
public final class BillingQuery implements Runnable {
    public final AiCredits credits;
    public final Runnable onDone;
    public final boolean activeOnly;

    public BillingQuery(AiCredits credits, Runnable onDone, boolean activeOnly) {
        this.credits = credits;
        this.onDone = onDone;
        this.activeOnly = activeOnly;
    }

    @Override
    public final void run() {
        AiCredits credits = this.credits;
        if (credits.released) {
            return;
        }
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        credits.billingClient.queryPurchasesAsync(params, new SyncCoordinator(this, this.activeOnly, this.onDone, 1));
    }
}
