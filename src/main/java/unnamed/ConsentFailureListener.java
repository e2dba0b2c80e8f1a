/*
 * Handles a failed consent-information update by running the helper's onSuccess callback, so the
 * flow goes on as it would after an update.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public final ConsentHelper helper;

    public ConsentFailureListener(ConsentHelper consentHelper, int i) {
        this.kind = i;
        this.helper = consentHelper;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError response) {
        int i = this.kind;
        ConsentHelper helper = this.helper;
        // Case 0 and the default case run the same callback, so kind does not change the outcome,
        // and the FormError is never read.
        switch (i) {
            case 0:
                helper.onSuccess.run();
                return;
            default:
                helper.onSuccess.run();
                return;
        }
    }
}
