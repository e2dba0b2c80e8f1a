package unnamed;

/**
 * A JSON value that does not fit the type expected at its path (TypeAdapters.expectInt).
 */
public final class JsonValueException extends RuntimeException {
    public JsonValueException(String message) {
        super(message);
    }
}
