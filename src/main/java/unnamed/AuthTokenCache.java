package unnamed;

/**
 * The access token that UrlTileSource fetches once for its tile server and puts in every tile URL;
 * empty until it is fetched.
 */
public final class AuthTokenCache {
    public static String token = "";

    private AuthTokenCache() {
    }
}
