/*
 * Filters lazily. hasNext and next call calcNext only while nextState is -1, so repeated hasNext
 * calls pull at most one matching value from the source. next then returns that value and resets
 * the state, so the following call looks ahead again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a FilteredSequence: looks ahead in the source for the next value whose predicate result
 * equals the sequence's sendWhen.
 */
public final class SequenceIterator2 implements Iterator {
    public final FilteredSequence sequence;
    public final Iterator source;
    // -1 not yet looked ahead, 1 nextItem holds the next value, 0 exhausted.
    public int nextState = -1;
    public Object nextItem;

    public SequenceIterator2(FilteredSequence sequence) {
        this.sequence = sequence;
        this.source = sequence.sequence.iterator();
    }

    /**
     * Values that don't match are used up and dropped. Once the source runs dry the state becomes
     * 0 for good: hasNext then returns false and next throws, and neither touches the source
     * again.
     */
    public final void calcNext() {
        while (this.source.hasNext()) {
            Object item = this.source.next();
            if (((Boolean) this.sequence.predicate.invoke(item)).booleanValue() == this.sequence.sendWhen) {
                this.nextItem = item;
                this.nextState = 1;
                return;
            }
        }
        this.nextState = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        // Clearing nextItem releases the returned value, and -1 makes the next call look ahead
        // from the source afresh.
        this.nextItem = null;
        this.nextState = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
