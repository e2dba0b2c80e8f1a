/*
 * Iterator that drops the first count elements of the wrapped sequence lazily, on the first
 * hasNext or next call, then passes the rest through; remove is refused. Example: count 2 over a,
 * b, c yields only c, and count 5 over the same yields nothing.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SkippingIterator implements Iterator, KMappedMarker {
    public final Iterator delegate;
    public int remaining;

    public SkippingIterator(LimitedIterable sequence) {
        this.delegate = sequence.sequence.iterator();
        this.remaining = sequence.count;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        while (this.remaining > 0 && this.delegate.hasNext()) {
            this.delegate.next();
            --this.remaining;
        }

        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        while (this.remaining > 0 && this.delegate.hasNext()) {
            this.delegate.next();
            --this.remaining;
        }

        return this.delegate.next();
    }
}
