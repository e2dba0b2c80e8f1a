package unnamed;

/**
 * Fails a code path that the JSON reader's state never leads to.
 */
public final class InternalErrors {
    private InternalErrors() {
    }

    public static void throwInternal() {
        throw new IllegalStateException("Internal error: this code path should never get executed");
    }
}
