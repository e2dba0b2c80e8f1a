/*
 * Reacts to full-screen ad events for one activity: a failed show is logged through
 * AnalyticsLogger with the error text and reported to the user as a two-line message, and a shown
 * ad is logged and cleared from the owning AdController's holder, while dismissal does nothing.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.mc.amazfit1.R;

// Full screen content callback
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AdController owner;

    public FullScreenAdCallback(AdController controller, Activity activity) {
        super();
        this.activity = activity;
        this.owner = controller;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when ad dismissed
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        final String key = AnalyticsLogger.emptyString();
        final String value = adError.toString();
        Activity activity = this.activity;
        AnalyticsLogger.logItem(activity, key, value);
        int id = R.string.ads_failed_load;
        // The message joins the failure text and the hint with a newline, so they appear as two
        // separate lines.
        String toast = activity.getString(id)
                + '\n' +
                activity.getString(R.string.ads_failed_load_hint);
        AppUtils2.showMessage(this.activity, -1, toast);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        AdController controller = this.owner;
        // Drops the controller's reference to the ad once it is on screen.
        controller.adHolder.ad = null;

        final String key = AnalyticsLogger.adShownEvent;
        Activity activity = this.activity;
        AnalyticsLogger.logItem(activity, key, null);
    }
}
