package unnamed;

// A byte channel as its "closed" property reference reads it (ClosedPropertyReference); the channel itself is not in the checkout, so it only holds its closed state.
public class ByteBufferChannel {
    public volatile Object closed;

    /** The channel's closed state: null while it is open. */
    public static Object t(ByteBufferChannel channel) {
        return channel.closed;
    }
}
