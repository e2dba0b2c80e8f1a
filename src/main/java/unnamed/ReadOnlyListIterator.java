/*
 * Read-only iterator over a GroupListBase that walks indexes from 0 upward; remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyListIterator implements Iterator, KMappedMarker {
    public int position;
    public final GroupListBase list;

    public ReadOnlyListIterator(GroupListBase list) {
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        // The size is read on each call, so the bound follows the list's current size.
        return this.position < this.list.getSize();
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Post-increment returns the element at the current position, then advances; with size
            // 2 calls yield indexes 0 and 1.
            int index = this.position++;
            return this.list.get(index);
        } else {
            Logger5.reportExhausted();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
