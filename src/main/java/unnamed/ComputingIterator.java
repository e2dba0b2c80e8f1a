/*
 * Lazy iterator base whose subclasses produce elements in computeNext, which should set state to 1
 * with nextValue filled, or to 2 when there are no more elements. State 0 means nothing has been
 * computed yet, and 3 marks a computation in progress. hasNext and next both compute on demand,
 * and next resets state to 0 after handing out a value. Removal is rejected.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ComputingIterator implements Iterator, KMappedMarker {
    public int state;
    public Object nextValue;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int current = this.state;
        if (current != 0) {
            if (current == 1) {
                return true;
            }
            if (current == 2) {
                return false;
            }
            StringConstantSupplier.throwIllegalState("hasNext called when the iterator is in the FAILED state.");
            return false;
        }
        // State is set to 3 first, so a computeNext that neither yields a value nor finishes
        // leaves state at 3, and later hasNext calls go to throwIllegalState.
        this.state = 3;
        computeNext();
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state != 1 && this.state != 2) {
            this.state = 3;
            computeNext();
            if (this.state == 1) {
                this.state = 0;
                return this.nextValue;
            }
        } else if (this.state == 1) {
            this.state = 0;
            return this.nextValue;
        }
        // Reached when state is 2 or when computeNext ended without a value.
        Logger5.noSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void computeNext();
}
