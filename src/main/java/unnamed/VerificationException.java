package unnamed;

/**
 * Thrown when a stream's checksum does not match the expected value.
 */
public class VerificationException extends Exception {
    public VerificationException(String message) {
        super(message);
    }
}
