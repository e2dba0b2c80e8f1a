package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.android.gms.internal.play_billing.zzbl;
import com.google.android.gms.internal.play_billing.zzca;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles the product-details reply for one product id. It picks the first matching in-app
 * product, builds purchase parameters for it and hands the launch to the activity's UI thread.
 */
public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final String productId;
    public final ProductQueryRunnable query;

    public ProductDetailsListener(ProductQueryRunnable productQueryRunnable, String str) {
        this.productId = str;
        this.query = productQueryRunnable;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        // Replies that arrive after the holder is destroyed are dropped without any callback to
        // the listener.
        if (!this.query.holder.destroyed) {
            int i = billingResult.a;
            // Any non-zero response code goes to the listener unchanged.
            if (i != 0) {
                this.query.holder.listener.onError(i);
                return;
            }
            List<ProductDetails> list = queryProductDetailsResult.a;
            // A null or empty list is reported as error 4, the same code used below when nothing
            // matches.
            if (list == null || list.isEmpty()) {
                this.query.holder.listener.onError(4);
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
                // A match needs both the same id and type "inapp". Null entries are skipped, and
                // the first match wins even if later entries also match.
                if (productDetails != null && str.equals(productDetails.c) && "inapp".equals(productDetails.d)) {
                    productDetails2 = productDetails;
                    break;
                }
            }
            AiCredits holder2 = this.query.holder;
            if (productDetails2 == null) {
                holder2.listener.onError(4);
                return;
            }
            holder2.getClass();
            BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder(0);
            builder.a = productDetails2;
            if (!(productDetails2.a() == null || productDetails2.a().a == null)) {
                productDetails2.a().getClass();
                builder.b = productDetails2.a().a;
            }
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = null;
            // With no a() details, the first entry of list i is used instead. A null or empty list
            // leaves no offer token.
            if (productDetails2.a() != null) {
                oneTimePurchaseOfferDetails = productDetails2.a();
            } else {
                ArrayList offerList = productDetails2.i;
                if (offerList != null) {
                    if (!offerList.isEmpty()) {
                        oneTimePurchaseOfferDetails = (ProductDetails.OneTimePurchaseOfferDetails) offerList.get(0);
                    }
                }
            }
            // A non-empty offer token replaces any token set from a() above.
            if (!(oneTimePurchaseOfferDetails == null || TextUtils.isEmpty(oneTimePurchaseOfferDetails.a))) {
                String str2 = oneTimePurchaseOfferDetails.a;
                if (TextUtils.isEmpty(str2)) {
                    Logger2.log("offerToken can not be empty");
                    return;
                }
                builder.b = str2;
            }
            zzbl.zzc(builder.a, "ProductDetails is required for constructing ProductDetailsParams.");
            BillingFlowParams.ProductDetailsParams productDetailsParams = new BillingFlowParams.ProductDetailsParams(builder);
            ArrayList arrayList = new ArrayList();
            arrayList.add(productDetailsParams);
            BillingFlowParams.Builder builder2 = new BillingFlowParams.Builder(0);
            BillingFlowParams.SubscriptionUpdateParams.Builder builder3 = new BillingFlowParams.SubscriptionUpdateParams.Builder(0);
            // This flag is what lets the check at the update-params step pass. Without it the flow
            // only logs "must be provided" and never launches.
            builder3.a = true;
            builder2.b = builder3;
            builder2.a = new ArrayList<>(arrayList);
            if (!builder2.a.isEmpty()) {
                ArrayList arrayList3 = builder2.a;
                if (arrayList3 != null) {
                    Iterator it2 = arrayList3.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (((BillingFlowParams.ProductDetailsParams) it2.next()) == null) {
                            Logger2.log("ProductDetailsParams cannot be null.");
                            return;
                        }
                    }
                }
                BillingFlowParams billingFlowParams = new BillingFlowParams(0);
                // True only when the first product's details JSON carries a non-empty packageName.
                billingFlowParams.a = !((BillingFlowParams.ProductDetailsParams) builder2.a.get(0)).a.b.optString("packageName").isEmpty();
                BillingFlowParams.SubscriptionUpdateParams.Builder builder4 = builder2.b;
                builder4.getClass();
                boolean z = true;
                boolean z2 = !TextUtils.isEmpty((CharSequence) null) || !TextUtils.isEmpty((CharSequence) null);
                boolean hasOriginalTransactionId = true ^ TextUtils.isEmpty((CharSequence) null);
                if (z2 && hasOriginalTransactionId) {
                    Logger2.log("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    return;
                } else if (builder4.a || z2 || hasOriginalTransactionId) {
                    billingFlowParams.b = new BillingFlowParams.SubscriptionUpdateParams(0);
                    billingFlowParams.d = new ArrayList<>();
                    ArrayList arrayList4 = builder2.a;
                    billingFlowParams.c = arrayList4 == null ? zzca.zzk() : zzca.zzj(arrayList4);
                    AiCredits holder3 = this.query.holder;
                    Activity activity = holder3.activity;
                    // The activity is checked again just before launch, because the reply can
                    // arrive after it started finishing. In that case nothing is launched and no
                    // error is reported.
                    if (holder3.destroyed || activity == null || activity.isFinishing()) {
                        z = false;
                    }
                    if (z) {
                        activity.runOnUiThread(new TaskRunnable5(9, this, activity, billingFlowParams));
                    }
                } else {
                    Logger2.log("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
            } else {
                Logger2.log("Details of the products must be provided.");
            }
        }
    }
}
