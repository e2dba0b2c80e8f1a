/*
 * Unchecked exception that carries only a message and extends IllegalStateException.
 */
package unnamed;

public final class BleStateException extends IllegalStateException {
    public BleStateException(String message) {
        super(message);
    }
}
