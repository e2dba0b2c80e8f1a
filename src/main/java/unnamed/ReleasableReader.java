package unnamed;

import java.io.Closeable;

/**
 * A byte packet read from the front (SourceInputStream's other kind): the bytes left, whether none are, the next
 * byte, and release of the packet's buffers. Plain: no packet that implements it is in the checkout.
 */
public abstract class ReleasableReader implements Closeable {
    public abstract long remaining();

    public abstract boolean exhausted();

    public abstract byte readByte();

    public abstract void release();

    @Override
    public void close() {
        release();
    }
}
