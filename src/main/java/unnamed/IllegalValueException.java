package unnamed;

/**
 * Thrown when a value is outside what the caller accepts; its message names the value.
 */
public final class IllegalValueException extends IllegalArgumentException {
    public IllegalValueException(String message) {
        super(message);
    }
}
