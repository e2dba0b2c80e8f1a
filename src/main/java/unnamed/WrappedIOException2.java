/*
 * IOException that carries a message and its underlying cause.
 */
package unnamed;

import java.io.IOException;

public class WrappedIOException2 extends IOException {

    public WrappedIOException2(String message, Throwable cause) {
        super(message, cause);
    }
}
