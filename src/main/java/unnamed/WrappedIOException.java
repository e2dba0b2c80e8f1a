/*
 * An IOException that carries a WrappedException and returns it from getCause. The message stays
 * null.
 */
package unnamed;

import java.io.IOException;

public class WrappedIOException extends IOException {
    private static final long serialVersionUID = -7047616958165584154L;

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }

    public final WrappedException cause;

    public WrappedIOException(WrappedException wrappedException) {
        this.cause = wrappedException;
    }
}
