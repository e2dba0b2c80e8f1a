package unnamed;

import java.util.Iterator;

/**
 * A byte array seen as a collection of its bytes; iterating gives each byte in order.
 */
public final class ByteArrayContainer implements Iterable {
    public final byte[] bytes;

    public ByteArrayContainer(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Iterator iterator() {
        return new ByteArrayIterator(this);
    }
}
