/*
 * Acknowledges a billing purchase on the owner's BillingClient when run. Nothing happens once the
 * owner is released or has no client. With a client but a null token, it reports an error instead
 * of calling the API. The acknowledge result goes to a StringDecoder listener created with 0.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;

public final class AcknowledgePurchaseTask implements Runnable {
    public final String purchaseToken;
    public final AiCredits owner;

    public AcknowledgePurchaseTask(AiCredits owner, String purchaseToken) {
        this.purchaseToken = purchaseToken;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!this.owner.released) {
            BillingClient billingClient = this.owner.billingClient;
            if (billingClient != null) {
                if (this.purchaseToken != null) {
                    AcknowledgePurchaseParams build = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(this.purchaseToken).build();

                    billingClient.acknowledgePurchase(build, new StringDecoder(0));
                    return;
                }
                Logger2.reportError("Purchase token must be set");
            }
        }
    }
}
