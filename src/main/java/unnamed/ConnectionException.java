package unnamed;

import java.io.IOException;

/**
 * Thrown when a socket to the remote server cannot be opened; the cause is the I/O failure.
 */
public class ConnectionException extends IOException {
    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
