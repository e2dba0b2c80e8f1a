package unnamed;

/**
 * A failure inside the coroutines machinery itself, reported to the context's exception handler.
 */
public final class FatalCoroutineError extends Error {
    public FatalCoroutineError(String message, Throwable cause) {
        super(message, cause);
    }
}
