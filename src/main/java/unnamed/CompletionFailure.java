package unnamed;

/**
 * Thrown when a job's completion handler fails; the handler's exception is the cause.
 */
public final class CompletionFailure extends RuntimeException {
    public CompletionFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
