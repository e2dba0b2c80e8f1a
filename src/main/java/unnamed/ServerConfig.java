package unnamed;

import androidx.core.util.Supplier;

/**
 * The addresses of the app's servers: the licence endpoint with its API key, and the base URL of
 * the watchface catalogue. Their texts are hidden and not in the checkout, so they are blank.
 */
public final class ServerConfig {
    public static final Supplier<String> baseUrl = ServerConfig::hidden;

    private ServerConfig() {
    }

    private static String hidden() {
        return new String(new byte[]{});
    }

    public static String getEndpoint() {
        return hidden();
    }

    public static String getApiKey() {
        return hidden();
    }
}
