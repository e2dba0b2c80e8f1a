package unnamed;

import android.content.Context;

/**
 * Licence gate run when the store reports the pro features purchase refunded: the licence is
 * withdrawn: the cached checker is dropped, so the next check reads the stored licence data
 * again. Without a key no licence was granted, so the state stays unlicensed.
 */
public final class ProLicenseRevoker {
    public final void revoke(Context context) {
        LicenseChecker2.instance = null;
    }
}
