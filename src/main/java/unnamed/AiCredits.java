package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The app's wrapper of Play Billing: one BillingClient per screen. Tasks (product queries,
 * purchase queries, acknowledgements, consumptions) wait in pendingTasks until the connection is
 * set up and run once it is ready. The listener hears the purchases the Play Store reports
 * (onItemsLoaded), errors by response code (onSelected), consumed tokens (onTextEntered) and the
 * end of the setup (onCancel). Nothing here grants a purchase: only what the Play Store answers
 * reaches the listener, and with no Play Store the connection never becomes ready.
 */
public final class AiCredits implements PurchasesUpdatedListener {

    public Activity activity;
    public final SelectionCallback listener;
    public final BillingClient billingClient;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object lock = new Object();
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public final HashSet<Runnable> pendingQueries = new HashSet<>();
    public final HashSet<String> pendingConsumeTokens = new HashSet<>();
    public final ArrayList<Purchase> purchases = new ArrayList<>();
    public boolean connecting;
    public boolean ready;
    public volatile boolean released;
    // A BillingResponseCode: -1 (SERVICE_DISCONNECTED) until the setup answers, 0 once it is OK.
    public int responseCode = -1;
    // The product of the last purchase flow started.
    public String pendingSku;

    public AiCredits(Activity activity, final SelectionCallback listener) {
        this.activity = activity;
        this.listener = listener;
        this.billingClient = BillingClient.newBuilder(activity.getApplicationContext()).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                if (!released && listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Runs the task now when the client is ready. Otherwise queues it and starts the connection
     * unless one is already being set up. A released wrapper runs nothing.
     */
    public final void runWhenReady(Runnable task) {
        boolean runNow;
        synchronized (this.lock) {
            if (this.released) {
                return;
            }
            runNow = this.ready && this.billingClient.isReady();
            if (!runNow) {
                this.pendingTasks.add(task);
                if (!this.connecting) {
                    this.connecting = true;
                    this.ready = false;
                    this.billingClient.startConnection(new BillingSetupListener(this));
                }
            }
        }
        if (runNow) {
            task.run();
        }
    }

    /**
     * Connects again if the connection was lost, then runs the callback.
     */
    public final void reconnect(Runnable then) {
        runWhenReady(then);
    }

    /**
     * Queries the details of the product and launches its purchase flow on the activity.
     */
    public final void startPurchase(String productId) {
        this.pendingSku = productId;
        runWhenReady(new ProductQueryRunnable(this, productId));
    }

    public final String getPendingSku() {
        return this.pendingSku;
    }

    /**
     * Asks the Play Store for the owned in-app purchases; the listener hears them. onDone runs
     * once, when the answer comes or after timeoutMs, whichever is first. The label only names the
     * query; activeOnly sorts the answer.
     */
    public final void queryPurchases(Runnable onDone, long timeoutMs, String label, boolean activeOnly) {
        if (onDone != null) {
            this.handler.postDelayed(onDone, timeoutMs);
        }
        BillingQuery query = new BillingQuery(this, onDone, activeOnly);
        synchronized (this.lock) {
            this.pendingQueries.add(query);
        }
        runWhenReady(query);
    }

    /**
     * Acknowledges a purchased, not yet acknowledged purchase.
     */
    public final void acknowledge(Purchase purchase) {
        if (purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged()) {
            return;
        }
        runWhenReady(new AcknowledgePurchaseTask(this, purchase.getPurchaseToken()));
    }

    /**
     * Consumes a purchase token once; the listener hears the token when the answer comes.
     */
    public final void consumePurchase(String purchaseToken) {
        synchronized (this) {
            if (!this.pendingConsumeTokens.add(purchaseToken)) {
                return;
            }
        }
        runWhenReady(new ConsumePurchaseTask(this, purchaseToken, new CallbackDispatcher(this, 0)));
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        int code = billingResult.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && list != null) {
            onPurchases(billingResult, list);
            return;
        }
        if (!this.released && this.listener != null) {
            this.listener.onSelected(code);
        }
    }

    /**
     * Keeps the purchases the Play Store reported and hands a copy to the listener.
     */
    public final void onPurchases(BillingResult billingResult, List<Purchase> list) {
        synchronized (this) {
            this.purchases.clear();
            this.purchases.addAll(list);
        }
        if (!this.released && this.listener != null) {
            this.listener.onItemsLoaded(new ArrayList<>(list));
        }
    }

    public final void release() {
        synchronized (this.lock) {
            this.released = true;
            this.pendingTasks.clear();
            this.pendingQueries.clear();
        }
        this.handler.removeCallbacksAndMessages(null);
        this.activity = null;
        if (this.billingClient.isReady()) {
            this.billingClient.endConnection();
        }
    }

    /**
     * The first product of the purchase, or "" when it has none.
     */
    public static String getProductId(Purchase purchase) {
        List<String> products = purchase.getProducts();
        return products.isEmpty() ? "" : products.get(0);
    }

    public static int getPurchaseState(Purchase purchase) {
        return purchase.getPurchaseState();
    }

    public static boolean containsProduct(Purchase purchase, String productId) {
        return purchase != null && purchase.getProducts().contains(productId);
    }

    /**
     * Whether the product is among the entries, which are purchases or product ids.
     */
    public static boolean containsSku(String productId, List entries) {
        if (entries == null) {
            return false;
        }
        for (Object entry : entries) {
            if (entry instanceof Purchase ? containsProduct((Purchase) entry, productId) : productId.equals(entry)) {
                return true;
            }
        }
        return false;
    }
}
