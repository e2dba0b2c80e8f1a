/*
 * Checks a list of billing Purchase objects and records in result[0] whether a qualifying purchase
 * is present. Mode 0 looks for the product id from AppStrings.productIdProvider. Every other mode
 * accepts either the primary or the secondary id when deciding whether any purchase is present,
 * but sets the result only for a primary purchase whose order id and purchase token are both
 * empty. When a product is seen but no entry qualifies, it sends a fixed action. When none is
 * seen, it reads a stored preference, resolves a license state from it and shows that state in a
 * LicenseStatusDialog.
 */
package unnamed;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.ls.LSActivity;

import java.util.Iterator;
import java.util.List;

public final class PurchaseCheckCallback extends ResultHandler {
    public final int mode;
    /**
     * A single slot shared with the creator; only index 0 is written, and only ever set to true,
     * so the caller reads the outcome after handle returns.
     */
    public final boolean[] result;
    public final LSActivity activity;

    public PurchaseCheckCallback(LSActivity activity, boolean[] result, int mode) {
        this.mode = mode;
        this.result = result;
        this.activity = activity;
    }


    @Override
    public final void handle(Object obj) {
        LSActivity activity = this.activity;
        boolean[] result = this.result;
        switch (mode) {
            case 0: {
                List list = (List) obj;
                {
                    boolean hasPurchase = false;
                    // A null list leaves hasPurchase false, which leads to the license dialog.
                    if (list != null) {
                        Iterator iterator = list.iterator();

                        while (iterator.hasNext()) {
                            if (AiCredits.containsProduct((Purchase) iterator.next(), (String) AppStrings.productIdProvider.get())) {
                                hasPurchase = true;
                            }
                        }
                    }

                    // The second pass returns at the first entry that qualifies.
                    if (hasPurchase) {
                        Iterator iterator = list.iterator();

                        while (iterator.hasNext()) {
                            if (AiCredits.containsProduct((Purchase) iterator.next(), (String) AppStrings.productIdProvider.get())) {
                                result[0] = true;
                                return;
                            }
                        }

                        AppUtils2.sendAction(activity.getApplicationContext(), "429bd5f8-16c0-42a0-bbd9-d049bcd83e58");
                    } else {
                        // The license state is resolved from the string stored under
                        // AppStrings.preferenceKey().
                        int resultCode = LSActivity.resolveLicenseState(activity.getApplicationContext(), AppUtils2.readString(UserPreferences.getInstance(activity.getApplicationContext()), AppStrings.preferenceKey()));
                        final LicenseStatusDialog licenseResultDialog = new LicenseStatusDialog(activity, resultCode);
                        licenseResultDialog.show();
                    }
                }
            }
            // Ends mode 0, so it never falls through into the default branch.
            return;
            default: {
                List list = (List) obj;
                {
                    boolean hasPurchase = false;
                    if (list != null) {
                        Iterator iterator = list.iterator();

                        while (iterator.hasNext()) {
                            Purchase purchase = (Purchase) iterator.next();
                            if (AiCredits.containsProduct(purchase, AppStrings.primaryProductId()) || AiCredits.containsProduct(purchase, AppStrings.secondaryProductId())) {
                                hasPurchase = true;
                            }
                        }
                    }

                    if (hasPurchase) {
                        Iterator iterator = list.iterator();

                        while (iterator.hasNext()) {
                            Purchase purchase = (Purchase) iterator.next();
                            // This is stricter than the first pass, which also accepted the
                            // secondary id. A purchase with only the secondary id sets hasPurchase
                            // but never the result, so it leads to the action being sent.
                            if (AiCredits.containsProduct(purchase, AppStrings.primaryProductId()) && TextUtils.isEmpty(purchase.getOrderId()) && TextUtils.isEmpty(purchase.getPurchaseToken())) {
                                result[0] = true;
                                return;
                            }
                        }

                        AppUtils2.sendAction(activity.getApplicationContext(), "429bd5f8-16c0-42a0-bbd9-d049bcd83e58");
                    } else {
                        // Same as mode 0, but the preference key is built from a byte array.
                        int resultCode = LSActivity.resolveLicenseState(activity.getApplicationContext(), AppUtils2.readString(UserPreferences.getInstance(activity.getApplicationContext()),
                                new String(new byte[]{105, 110, 65, 112, 112, 84, 111, 107, 101, 110, 73, 68, 69, 120, 116,
                                        101, 114, 110, 97, 108, 83, 121, 110, 99})));
                        final LicenseStatusDialog licenseResultDialog = new LicenseStatusDialog(activity, resultCode);
                        licenseResultDialog.show();
                    }
                }
            }
            return;
        }
    }


}
