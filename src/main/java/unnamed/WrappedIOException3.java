/*
 * IOException carrying a message and an optional cause.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WrappedIOException3 extends IOException {
    public WrappedIOException3(String s, Throwable t, int flags, DefaultConstructorMarker marker) {
        // When bit 2 of flags is set, the given cause is dropped and null is used.
        this(s, (flags & 2) != 0 ? null : t);
    }

    public WrappedIOException3(String message, Throwable cause) {
        super(message, cause);
        message.getClass();
    }
}
