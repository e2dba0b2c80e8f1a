/*
 * An IllegalStateException that carries only a message, with no cause.
 */
package unnamed;

public final class NonNullStateException extends IllegalStateException {
    public NonNullStateException(String message) {
        super(message);
    }
}
