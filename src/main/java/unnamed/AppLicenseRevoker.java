package unnamed;

/**
 * Licence gate run when the store reports the app licence purchase refunded: the licence is
 * withdrawn: the cached checker is dropped, so the next check reads the stored licence data
 * again. Without a key no licence was granted, so the state stays unlicensed.
 */
public final class AppLicenseRevoker {
    public final void revoke() {
        LicenseChecker2.instance = null;
    }
}
