/*
 * Yields a single element and is then exhausted: pending starts true, and the first next call
 * clears it. Kind 0 treats value as a SingletonList and returns its element field; any other kind
 * returns value itself. Once pending is false, next calls Logger5.noSuchElement instead of
 * producing an element.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

// Iterator over exactly one element; has two variants selected by the kind flag.
public final class SingleValueIterator implements Iterator, KMappedMarker {

    public final int kind;

    public final Object value;

    public boolean pending;

    public SingleValueIterator(Object value, int kind) {
        this.kind = kind;
        this.value = value;
        this.pending = true;
    }

    /**
     * Both kinds answer the same way: true until next has been called once.
     */
    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.pending;
            default:
                return this.pending;
        }
    }

    @Override
    public final Object next() {
        // result stays null on the exhausted path, which is what next returns if
        // Logger5.noSuchElement returns normally.
        Object result = null;
        switch (this.kind) {
            case 0:
                if (this.pending) {
                    this.pending = false;
                    result = ((SingletonList) this.value).element;
                } else {
                    Logger5.noSuchElement();
                }
                return result;
            default:
                if (this.pending) {
                    this.pending = false;
                    result = this.value;
                } else {
                    Logger5.noSuchElement();
                }
                return result;
        }
    }

    @Override
    public final void remove() {
        // Removal throws for every kind, whether or not an element has been read.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
