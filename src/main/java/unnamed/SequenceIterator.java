/*
 * Lazy, read-only iterator over a sequence built from an initial supplier and a next function. The
 * first value comes from the supplier, each later value from applying the function to the previous
 * one, and a null result ends the iteration. A value is computed only when hasNext or next needs
 * it.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterator implements Iterator, KMappedMarker {
    public Object nextValue;
    public final CookieSequence sequence;
    // -2: not started, -1: next value pending, 0: finished, 1: value ready
    public int state;

    public SequenceIterator(CookieSequence cookieSequence) {
        this.sequence = cookieSequence;
        this.state = -2;
    }

    /**
     * Example: a supplier giving 1 and the function x -> x < 3 ? x + 1 : null yield 1, 2 and 3,
     * after which state becomes 0.
     */
    public final void computeNext() {
        Object value;
        if (this.state == -2) {
            value = this.sequence.initialSupplier.getValue();
        } else {
            Function1 function1 = this.sequence.nextFunction;
            Object obj = this.nextValue;
            obj.getClass();
            value = function1.invoke(obj);
        }
        this.nextValue = value;
        this.state = this.nextValue == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state < 0) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state < 0) {
            computeNext();
        }
        // Once the sequence is finished, next calls Logger5.noSuchElement instead of returning a
        // value.
        if (this.state == 0) {
            Logger5.noSuchElement();
            return null;
        }
        Object value = this.nextValue;
        value.getClass();
        // Setting state to -1 makes the next hasNext or next call compute from the value just
        // returned.
        this.state = -1;
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
