package unnamed;

/**
 * The app's identity in its requests to its servers: the client key sent as "rs" with the
 * watchface requests, the identifier in the server check's checksum and the id that the
 * supporter request is made with. Their texts are hidden and not in the checkout, so they are
 * blank.
 */
public final class ClientInfo {

    private ClientInfo() {
    }

    private static String hidden() {
        return new String(new byte[]{});
    }

    public static String getClientKey() {
        return hidden();
    }

    public static String getIdentifier() {
        return hidden();
    }

    public static String getId() {
        return hidden();
    }
}
