package unnamed;

/**
 * Thrown when a value read from structured data does not fit where it is read; its message
 * names the path of the value.
 */
public final class PathException extends RuntimeException {
    public PathException(String message) {
        super(message);
    }
}
