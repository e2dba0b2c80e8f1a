/*
 * Dismiss callback for a consent form that runs the owning ConsentHelper's onSuccess, whatever the
 * action code.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int action;
    public final ConsentHelper owner;

    public ConsentDismissListener(ConsentHelper owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        int action = this.action;
        ConsentHelper owner = this.owner;
        // The FormError is never read and both switch arms do the same thing, so a dismissal that
        // reports a form error still counts as success.
        switch (action) {
            case 0: {
                owner.onSuccess.run();
                break;
            }
            default: {
                owner.onSuccess.run();
                break;
            }
        }
    }
}
