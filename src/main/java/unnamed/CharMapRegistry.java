package unnamed;

/**
 * Holds the one CharMap that the app shares.
 */
public final class CharMapRegistry {
    public static final CharMap shared = new CharMap();

    private CharMapRegistry() {
    }
}
