package unnamed;

import java.util.Iterator;

/**
 * Iterates a source while pairing each element with its position, starting at 0.
 */
public final class IndexedIterable implements Iterable<IndexedItem> {
    public final Iterable<?> source;

    public IndexedIterable(Iterable<?> source) {
        this.source = source;
    }

    @Override
    public final Iterator<IndexedItem> iterator() {
        return new IndexedIterator(this.source.iterator());
    }
}
