package unnamed;

/**
 * Throws the failures of the message runtime's unknown-field set unchecked: a size that cannot be
 * measured is an illegal state, a set that cannot be written a runtime error.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwSizeError(Exception cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwWriteError(Exception cause) {
        throw new RuntimeException(cause);
    }
}
