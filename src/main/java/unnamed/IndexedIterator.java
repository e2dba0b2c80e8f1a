/*
 * Counts the elements as it passes them on, pairing each one with the count taken before that
 * step.
 */
package unnamed;

import java.util.Iterator;

/**
 * Wraps an iterator and hands out each element together with its position.
 */
public final class IndexedIterator implements Iterator<IndexedItem> {
    public final Iterator<?> source;
    public int index;

    public IndexedIterator(Iterator<?> source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final IndexedItem next() {
        // The position is read before it is incremented, so the first item gets 0 and the second
        // gets 1.
        int i = this.index;
        this.index = i + 1;
        return new IndexedItem(i, this.source.next());
    }

    @Override
    public final void remove() {
        // Removal is refused even when the wrapped iterator supports it.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
