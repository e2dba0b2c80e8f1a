package unnamed;

/**
 * A configuration property that a reader needs is missing or malformed.
 */
public final class PropertyException extends Exception {
    public PropertyException(String message) {
        super(message);
    }
}
