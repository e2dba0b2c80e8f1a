/*
 * An unchecked exception that carries an IOException as its cause, either passed in or built from
 * a message.
 */
package unnamed;

import java.io.IOException;

public class WrappedIoException extends RuntimeException {

    public WrappedIoException(IOException cause) {
        super(cause);
    }
    public WrappedIoException(String message) {
        super(new IOException(message));
    }
}
