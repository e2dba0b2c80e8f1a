package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

/**
 * True when licence data is stored that LicenseChecker2 does not accept, so the account state
 * is to be synced with the server again.
 */
public final class SyncStateChecker {

    public final boolean isSyncPending(Context context) {
        return !UserPreferences.getInstance(context).getBA().isEmpty()
                && !LicenseChecker2.getInstance().isLicensed(context);
    }
}
