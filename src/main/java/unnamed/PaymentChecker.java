package unnamed;

import android.content.Context;

/**
 * What the purchase screen (ClickActionListener3) checks about the phone's app store before a
 * purchase: a store purchase may fail when the Play Store is not installed, and the store's
 * alternative payment is not offered (the store is not rebuilt here).
 */
public final class PaymentChecker {
    private PaymentChecker() {
    }

    public static boolean mayPaymentFail(Context context) {
        return !AppUtils2.isPackageInstalled(context, "com.android.vending");
    }

    public static boolean isAlternativePaymentEnabled() {
        return false;
    }
}
