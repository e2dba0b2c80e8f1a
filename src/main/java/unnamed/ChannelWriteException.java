/*
 * An exception for a failed channel write that carries a message and a cause.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChannelWriteException extends WrappedIOException2 {
    public ChannelWriteException(String str, Throwable th) {
        super(str, th);
    }

    /**
     * When bit 0 of mask is set, the given message is replaced by the fixed default text.
     */
    public ChannelWriteException(String str, Throwable th, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "Cannot write to a channel" : str, th);
    }
}
