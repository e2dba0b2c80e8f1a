/*
 * Keeps the callback to run on success and the UMP consent information fetched for the given
 * activity when the object is built.
 */
package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentHelper {

    public final Runnable onSuccess;
    public final ConsentInformation consentInformation;

    public ConsentHelper(Activity activity, Runnable onSuccess) {
        this.onSuccess = onSuccess;
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }
}
