package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A byte string made of several chunks held one after another (NestedIterator's byte mode reads
 * it chunk by chunk). startIndex is the number of bytes in all chunks together.
 */
public final class ByteStringSource {
    public final List<ByteArrayContainer> chunks;
    public final int startIndex;

    public ByteStringSource(List<ByteArrayContainer> chunks) {
        this.chunks = new ArrayList<>(chunks);
        int size = 0;
        for (ByteArrayContainer chunk : this.chunks) {
            size += chunk.bytes.length;
        }
        this.startIndex = size;
    }
}
