package unnamed;

import java.util.Iterator;

/**
 * A run of bytes held whole in one array (a chunk of a byte string): its bytes start at index 0
 * and its size is the array's length. Iterating gives each byte, boxed.
 */
public final class ByteArrayWrapper implements Iterable {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return this.bytes.length;
    }

    public final int offset() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        return new ByteArrayIterator(this);
    }
}
