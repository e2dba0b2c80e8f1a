package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

/**
 * Licence check run at start: true (blocked) when licence data is stored but does not verify,
 * as read by LicenseChecker2. With no stored licence there is nothing to block.
 */
public final class FallbackVerifier {

    public final boolean verify(Context context) {
        return !UserPreferences.getInstance(context).getBA().isEmpty()
                && !LicenseChecker2.getInstance().isLicensed(context);
    }
}
