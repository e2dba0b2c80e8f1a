/*
 * Handles the billing library's product-details reply for one product id. When a matching one-time
 * product is found, it builds BillingFlowParams and hands them to a task on the holder's activity.
 * Failures reach the holder's listener as a response code. A released holder or a gone activity
 * ends the flow without a report. The holder is reached through the query and read again at
 * several points, since its released flag and activity can change between the request and this
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.android.gms.internal.play_billing.zzbl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductDetailsListener implements ProductDetailsResponseListener {
    /**
     * This is the id the returned list is searched for, compared with equals, so it must match
     * exactly.
     */
    public final String productId;
    public final ProductQueryRunnable query;

    public ProductDetailsListener(ProductQueryRunnable productQueryRunnable, String str) {
        this.productId = str;
        this.query = productQueryRunnable;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        // A released holder means the reply came after teardown, and nothing is reported, not even
        // a failure code.
        if (!this.query.holder.released) {
            int i = billingResult.getResponseCode();
            // Any code other than 0 is passed unchanged to the listener and ends handling.
            if (i != 0) {
                this.query.holder.listener.onSelected(i);
                return;
            }
            List<ProductDetails> list = queryProductDetailsResult.getProductDetailsList();
            // A null or empty list is reported as code 4, the same code used below when no product
            // matches.
            if (list == null || list.isEmpty()) {
                this.query.holder.listener.onSelected(4);
                return;
            }
            AiCredits holder = this.query.holder;
            String str = this.productId;
            holder.getClass();
            // Find the first in-app product matching the requested id
            Iterator it = list.iterator();
            ProductDetails productDetails2 = null;
            while (it.hasNext()) {
                ProductDetails productDetails = (ProductDetails) it.next();
                // Null entries are skipped. A product must match both the id and the "inapp" type,
                // so a non-inapp product with the same id is not chosen.
                if (productDetails != null && str.equals(productDetails.getProductId()) && "inapp".equals(productDetails.getProductType())) {
                    productDetails2 = productDetails;
                    break;
                }
            }
            AiCredits holder2 = this.query.holder;
            if (productDetails2 == null) {
                holder2.listener.onSelected(4);
                return;
            }
            holder2.getClass();
            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails2);
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = null;
            // With no one-time offer details, the first entry of the offer list is used instead. A
            // null or empty list leaves no offer token.
            if (productDetails2.getOneTimePurchaseOfferDetails() != null) {
                oneTimePurchaseOfferDetails = productDetails2.getOneTimePurchaseOfferDetails();
            } else {
                List offerList = productDetails2.getOneTimePurchaseOfferDetailsList();
                if (offerList != null) {
                    if (!offerList.isEmpty()) {
                        oneTimePurchaseOfferDetails = (ProductDetails.OneTimePurchaseOfferDetails) offerList.get(0);
                    }
                }
            }
            // A non-empty offer token replaces any token set from the product details above.
            if (!(oneTimePurchaseOfferDetails == null || TextUtils.isEmpty(oneTimePurchaseOfferDetails.getOfferToken()))) {
                builder.setOfferToken(oneTimePurchaseOfferDetails.getOfferToken());
            }
            ArrayList arrayList = new ArrayList();
            // Exactly one product goes into the flow parameters.
            arrayList.add(builder.build());
            boolean z = true;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(arrayList).build();
            AiCredits holder3 = this.query.holder;
            Activity activity = holder3.activity;
            // This check runs again after the parameters are built, because the holder may have
            // been released or the activity cleared or finishing since the query began. In those
            // cases the method returns without notifying the listener.
            if (holder3.released || activity == null || activity.isFinishing()) {
                z = false;
            }
            if (z) {
                // runOnUiThread runs the task on the activity's main thread, immediately if
                // already there.
                activity.runOnUiThread(new TaskRunnable5(9, this, activity, billingFlowParams));
            }
        }
    }
}
