package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence that leaves out the first count elements of another (SkippingIterator does the
 * skipping).
 */
public final class LimitedIterable implements Sequence {
    public final Sequence sequence;
    public final int count;

    public LimitedIterable(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        return new SkippingIterator(this);
    }
}
