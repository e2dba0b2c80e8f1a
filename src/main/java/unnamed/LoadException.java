/*
 * Unchecked load failure that offers the four usual RuntimeException constructors, so no throws
 * clause is needed.
 */
package unnamed;

public final class LoadException extends RuntimeException {
    public LoadException() {
    }

    public LoadException(String message) {
        super(message);
    }

    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }

    public LoadException(Throwable cause) {
        super(cause);
    }
}
