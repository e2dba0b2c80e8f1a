package unnamed;

import java.util.Iterator;

/**
 * The values of a sequence for which the predicate gives sendWhen: true keeps the matching
 * values, false drops them.
 */
public final class FilteredSequence implements IterableProvider {
    public final IterableProvider sequence;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteredSequence(IterableProvider sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator2(this);
    }
}
