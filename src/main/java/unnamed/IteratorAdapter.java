package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A read-only view of another iterator (IterableWrapper): it hands each call on unchanged.
 */
public final class IteratorAdapter implements Iterator, KMappedMarker {
    public final Iterator iterator;

    public IteratorAdapter(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
