/*
 * Click handler for the privacy screen, with three modes. Mode 0 resets the stored ad-consent
 * state and requests fresh consent information. Mode 1 opens the in-app browser on a data-removal
 * page, passing the band's address and source as query parameters. Any other mode confirms the
 * activity.
 */
package unnamed;

import android.view.View;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.PrivacyActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int mode;
    public final PrivacyActivity activity;

    public PrivacyClickListener(final PrivacyActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final ConsentHelper consentHelper = this.activity.consentHelper;
                final ConsentInformation consentInformation = consentHelper.consentInformation;
                // Clearing the stored consent means the update below treats the user as not yet
                // asked.
                consentInformation.reset();
                // Success is routed to DispatchingCallback with code 10; failure goes to
                // ConsentFailureListener in mode 0. Both receive the same consent helper.
                consentInformation.requestConsentInfoUpdate(this.activity, new ConsentRequestParameters.Builder().build(),
                        new DispatchingCallback(10, consentHelper, this.activity), new ConsentFailureListener(consentHelper, 0));
                return;
            }
            case 1: {
                final UserPreferences instance = UserPreferences.getInstance(this.activity.getApplicationContext());
                // The base address comes from AppStrings.w(), and the band's MAC and source are
                // read from user preferences at click time.
                WebBrowserActivity.startBrowserActivity(this.activity, this.activity.getString(R.string.privacy_data_removal_request), AppStrings.w() + "dataRemoval.php?smartwatchAddress=" + instance.getMiBandMAC() + "&smartwatchType=" + instance.getBandSource());
                return;
            }
            default:
                this.activity.confirm();
                return;
        }
    }
}
