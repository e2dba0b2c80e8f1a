/*
 * IOException subclass that carries only a message, passed straight to IOException.
 */
package unnamed;

import java.io.IOException;

public final class CustomIoException extends IOException {
    public CustomIoException(String str) {
        super(str);
    }
}
