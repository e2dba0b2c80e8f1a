/*
 * Converts a Throwable into an error result whose code is its hashCode and whose message falls
 * back to toString when getMessage is null.
 */
package unnamed;

public final class ThrowableError extends ErrorResult {
    public ThrowableError(Throwable error) {
        this(error.hashCode(), error.getMessage() == null ? error.toString() : error.getMessage());
    }

    public ThrowableError(int code, String message) {
        super(code, message);
    }
}
