package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Hidden string table: each variant stands for one of the app's hidden strings, built from its
 * bytes. The bytes are blanked in this checkout, so every variant gives the empty string.
 * Variant 0 is also the listener of a purchase acknowledgement (AcknowledgePurchaseTask), whose
 * answer is not used.
 */
public final class StringDecoder implements AcknowledgePurchaseResponseListener {
    public final int variant;

    public StringDecoder(int variant) {
        this.variant = variant;
    }

    /**
     * The text of a query that UrlParams got in its marked form; plain: the form is not in the
     * checkout (and its mark is hidden), so the text is handed back as it came.
     */
    public static String decode(String text) {
        return text;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }
}
