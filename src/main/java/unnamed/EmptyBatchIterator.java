package unnamed;

import java.util.ArrayList;

/**
 * The result of a query that failed: no rows, so hasNext is false and the buffer and next row are
 * empty lists.
 */
public final class EmptyBatchIterator implements BatchIterator {
    @Override
    public final ArrayList getBuffer() {
        return new ArrayList();
    }

    @Override
    public final void close() {
    }

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final ArrayList next() {
        return new ArrayList();
    }
}
