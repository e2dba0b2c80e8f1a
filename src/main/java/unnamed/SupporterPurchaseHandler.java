/*
 * Handles the integer choice returned from the supporter-projects screen. Negative values do
 * nothing. Any other value closes that screen; 0 loads a rewarded ad through the main activity's
 * adManager with a RunOnce-wrapped BackgroundTask2 callback. Other values pick a SKU (the
 * alternate one for 5, the default otherwise) and then either consume a stored purchase token or
 * start a new purchase and log an analytics event. Any exception inside the try is shown as a long
 * toast.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.ls.SupporterProjectsActivity;

public final class SupporterPurchaseHandler extends ResultHandler {

    public final SupporterProjectsActivity projectsActivity;
    public final MainAppActivity mainActivity;
    public final int level;
    public final SupporterNotifier notifier;

    public SupporterPurchaseHandler(final SupporterNotifier notifier, final SupporterProjectsActivity activity,
            final MainAppActivity activity1, final int level) {
        this.notifier = notifier;
        this.projectsActivity = activity;
        this.mainActivity = activity1;
        this.level = level;
    }

    @Override
    public final void handle(final Object action) {
        // This cast sits outside the try. A null action passes the cast, then throws when unboxed
        // for the comparison below, which the catch shows as "Error null".
        Integer actionInt = (Integer) action;
        final SupporterProjectsActivity activity = this.projectsActivity;
        BaseActivity baseActivity = this.mainActivity;

        try {
            if (actionInt < 0) {
                return;
            }

            activity.finish();
            if (actionInt == 0) {
                Toast.makeText(baseActivity, activity.getString(R.string.loading), Toast.LENGTH_SHORT).show();

                String idPrefix = new String(new byte[]{115, 117, 112, 112, 111, 114, 116, 101, 114, 80, 114, 111, 106});

                // The ad id is the byte-built prefix followed by the level number, so level 2
                // appends "2".
                baseActivity.adManager.loadRewardedAd(baseActivity,
                        idPrefix + level, new RunOnce(new BackgroundTask2(23, this, baseActivity)));
            } else {

                String skuId = null;
                if (actionInt == 5) {
                    skuId = (String) AppStrings.alternateSku.get();
                } else {
                    skuId = (String) AppStrings.defaultSku.get();
                }

                final UserPreferences userPreferences = UserPreferences.getInstance(baseActivity);
                // The preference key is purchaseKeyPrefix followed by the SKU with its first
                // character capitalized.
                final String key = AppStrings.purchaseKeyPrefix().concat(UiFormatter.capitalizeFirstChar(skuId));
                final String token = AppUtils2.readString(userPreferences, key);

                // A stored token means the purchase only needs to be finished.
                if (!TextUtils.isEmpty(token)) {
                    baseActivity.billingClient.consumePurchase(token);

                    Toast.makeText(baseActivity, activity.getString(R.string.loading), Toast.LENGTH_SHORT).show();
                } else {
                    // billingReady is set before startPurchase, so it is already true when the
                    // purchase flow begins.
                    baseActivity.billingReady = true;
                    baseActivity.billingClient.startPurchase(skuId);

                    // The event name is a fixed prefix followed by the action number, so an action
                    // of 3 appends "3".
                    String eventName = new String(new byte[]{115, 117, 112, 112, 111, 114, 116, 101, 114}) + actionInt;
                    AnalyticsLogger.logEventWithValue(baseActivity, eventName, null);
                }
            }
        } catch (final Exception ex) {
            Toast.makeText(baseActivity, "Error " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
