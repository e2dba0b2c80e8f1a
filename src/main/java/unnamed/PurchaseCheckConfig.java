package unnamed;

/**
 * The account id that the purchase check's server sync (ChatSyncTask) is started with. It is one
 * of the app's hidden strings, whose text this checkout does not hold, so it stays blank.
 */
public final class PurchaseCheckConfig {

    private PurchaseCheckConfig() {
    }

    public static String get() {
        return new String(new byte[]{});
    }
}
