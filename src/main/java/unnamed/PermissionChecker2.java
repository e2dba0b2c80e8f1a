package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Licence gate of the icon packs, app rules and band-only reminder options: reports the state that
 * the app's stored licence data gives, as read by LicenseChecker2. Without a valid licence that is
 * the blocked state.
 */
public final class PermissionChecker2 {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public static final PermissionChecker2 instance = new PermissionChecker2();

    /** The checker's level; CounterResetRunnable sets it back to 0. */
    public int state;

    /**
     * Step of the purchase flow that hands a new purchase (order id, token, product) to the maker's
     * purchase server with a progress dialog (PurchaseListener). That server is not rebuilt: the
     * stand-in sends nothing and unlocks nothing.
     */
    public final void showDialog(Activity activity, String label, String orderId, String purchaseToken, String productId) {
    }

    public final int checkStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    public final int checkStatus(Context context, boolean force) {
        return checkStatus(context);
    }

    public final int computeCode(Context context, boolean force) {
        return checkStatus(context);
    }

    public final int checkPermission(Context context) {
        return checkStatus(context);
    }

    /** Compared with "==" before the allowed branch (39): the licensed state. */
    public static int getCode(int index) {
        return LICENSED;
    }

    /** Compared with "!=" before the purchase dialog (79): the licensed state. */
    public static int codeFor(int index) {
        return LICENSED;
    }

    /** Compared with "!=" before the purchase dialog (79): the licensed state. */
    public static int expectedStatus(int index) {
        return LICENSED;
    }

    /** Compared with "==" before the pro-only views are hidden (1): the blocked state. */
    public static int getStatusCode(int index) {
        return BLOCKED;
    }
}
