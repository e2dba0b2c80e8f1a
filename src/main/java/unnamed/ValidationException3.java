/*
 * A checked exception that carries only a message, passed straight to Exception.
 */
package unnamed;

/**
 * Data type invalid.
 */
public final class ValidationException3 extends Exception {
    public ValidationException3(String message) {
        super(message);
    }
}
