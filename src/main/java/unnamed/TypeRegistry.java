package unnamed;

/**
 * The features that the installed WebView reports through its support-library boundary
 * (KnownTypes, PlatformGate.isWhitelisted). That boundary is a part of the WebView, not of the
 * checkout, so it reports none.
 */
public final class TypeRegistry {
    public static final Companion Companion = new Companion();

    private TypeRegistry() {
    }

    public static final class Companion {
        public String[] all() {
            return new String[0];
        }
    }
}
