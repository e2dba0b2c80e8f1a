package unnamed;

/**
 * The account id that the app's server sync (ChatSyncTask) is started with. It is one of the
 * app's hidden strings, which this checkout holds blank, so it stays blank.
 */
public final class SyncTokens {

    private SyncTokens() {
    }

    public static String token() {
        return "";
    }
}
