/*
 * Presents the elements of another collection through a function, in one of two modes fixed by the
 * constructor. Mode 0 walks a MappedSet's source and applies its forwardMapper, and passes remove
 * through to the source iterator. Mode 1 walks a TransformedSequence's sequence, applies its
 * transformer and refuses removal.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappedIterator implements Iterator, KMappedMarker {
    public final int mode;
    public final Iterator iterator;
    public final Object owner;

    public MappedIterator(MappedSet mappedSet) {
        this.mode = 0;
        this.owner = mappedSet;
        this.iterator = mappedSet.source.iterator();
    }

    public MappedIterator(TransformedSequence transformedSequence) {
        this.mode = 1;
        this.owner = transformedSequence;
        this.iterator = transformedSequence.sequence.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.mode;
        Iterator it = this.iterator;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // The owner is cast back to the type its constructor stored; mode and owner are
                // both final, so each cast matches the constructor that ran.
                return ((MappedSet) obj).forwardMapper.invoke(it.next());
            default:
                return ((TransformedSequence) obj).transformer.invoke(it.next());
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                this.iterator.remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
