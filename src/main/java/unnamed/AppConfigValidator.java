package unnamed;

import android.content.Context;

/**
 * Licence gate of a store purchase of the app licence: reports whether the order counts as a
 * licensed Play purchase, from the app's stored licence data as read by LicenseChecker2. Without
 * a valid licence that is the unlicensed answer.
 */
public final class AppConfigValidator {
    public final boolean isAppConfigGooglePlay(Context context, int purchaseState, String orderId) {
        return LicenseChecker2.getInstance().isLicensed(context);
    }
}
