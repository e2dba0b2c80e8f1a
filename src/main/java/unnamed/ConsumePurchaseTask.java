/*
 * Consumes one purchase token through the owner's billing client. When the owner is not released
 * and has a client, a non-null token is sent with consumeAsync and the listener receives the
 * outcome, while a null token is only logged. When the owner is released or has no client, the
 * token is removed from the owner's pending set instead.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;

import java.util.HashSet;

public final class ConsumePurchaseTask implements Runnable {

    public final String purchaseToken;
    public final CallbackDispatcher consumeListener;
    public final AiCredits billingOwner;

    public ConsumePurchaseTask(AiCredits aiCredits, String purchaseToken, CallbackDispatcher callbackDispatcher) {
        this.purchaseToken = purchaseToken;
        this.consumeListener = callbackDispatcher;
        this.billingOwner = aiCredits;
    }

    @Override
    public final void run() {
        if (!this.billingOwner.released) {
            BillingClient client = this.billingOwner.billingClient;
            if (client != null) {
                String token = this.purchaseToken;
                if (token != null) {
                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
                    client.consumeAsync(consumeParams, this.consumeListener);
                    return;
                }
                Logger2.error("Purchase token must be set");
                return;
            }
        }
        // The pending set is changed only while holding the owner's monitor.
        synchronized (this.billingOwner) {
            HashSet hashSet = this.billingOwner.pendingConsumeTokens;
            if (hashSet != null) {
                hashSet.remove(this.purchaseToken);
            }
        }
    }
}
