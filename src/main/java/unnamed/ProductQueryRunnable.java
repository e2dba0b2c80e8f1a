/*
 * Asks the Play Billing client for details of the one in-app product whose id is given at
 * construction. run first checks that the AiCredits holder is not connecting and has both a
 * billing client and an activity. It then builds a single-product QueryProductDetailsParams and
 * sends it with queryProductDetailsAsync. When the id is null or a list check fails, Logger2
 * records a message and no query is sent.
 */
package unnamed;

import android.app.Activity;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.HashSet;

public final class ProductQueryRunnable implements Runnable {
    public final String productId;
    /**
     * Shared billing state: run reads its connecting flag, billingClient and activity each time it
     * runs.
     */
    public final AiCredits holder;

    public ProductQueryRunnable(AiCredits credits, String productId) {
        this.productId = productId;
        this.holder = credits;
    }

    @Override
    public final void run() {
        AiCredits credits = this.holder;
        Activity activity = credits.activity;
        // Returns without logging while a connection is in progress or the client or activity is
        // missing. Nothing here schedules a retry.
        if (credits.connecting || this.holder.billingClient == null || activity == null) return;
        ArrayList productList = new ArrayList<>();
        QueryProductDetailsParams.Product.Builder product = QueryProductDetailsParams.Product.newBuilder();
        String id = this.productId;
        // Every query built here is for the inapp product type.
        product.setProductType("inapp");
        if (id != null) {
            productList.add(product.setProductId(id).build());
            QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
            // Only the one product added above is in the list, so it is not empty here. The set of
            // zzb values, which skips play_pass_subs, can hold at most one entry, so the size test
            // passes as well.
            if (!productList.isEmpty()) {
                HashSet productTypes = new HashSet<>();
                for (QueryProductDetailsParams.Product entry : (ArrayList<QueryProductDetailsParams.Product>) productList) {
                    if (!"play_pass_subs".equals(entry.zzb())) {
                        productTypes.add(entry.zzb());
                    }
                }
                if (productTypes.size() <= 1) {
                    if (builder.setProductList(productList) != null) {
                        QueryProductDetailsParams params = builder.build();
                        // Results go to ProductDetailsListener, which is also given the product
                        // id.
                        this.holder.billingClient.queryProductDetailsAsync(params, new ProductDetailsListener(this, this.productId));
                        return;
                    }
                    Logger2.error("Product list must be set to a non empty list.");
                    return;
                }
                Logger2.error("All products should be of the same product type.");
                return;
            }
            Logger2.error("Product list cannot be empty.");
            return;
        } else {
            // A null product id is only logged; the billing client is never contacted.
            Logger2.error("Product id must be provided.");
        }
    }
}
