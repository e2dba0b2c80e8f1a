package unnamed;

import android.content.Context;

/**
 * Licence gate of a store purchase of the extra licence: reports whether the order counts as
 * licensed, from the app's stored licence data as read by LicenseChecker2. Without a valid
 * licence that is the unlicensed answer.
 */
public final class ExtraLicenseValidator {
    public final boolean isValid(Context context, int purchaseState, String orderId) {
        return LicenseChecker2.getInstance().isLicensed(context);
    }
}
