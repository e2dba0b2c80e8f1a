package unnamed;

/**
 * A camera that cannot be found, opened or configured.
 */
public class CameraException extends RuntimeException {
    public CameraException(String message) {
        super(message);
    }

    public CameraException(String message, Throwable cause) {
        super(message, cause);
    }
}
