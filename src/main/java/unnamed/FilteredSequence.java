package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The values of a sequence for which the predicate gives sendWhen: true keeps the matching
 * values, false drops them.
 */
public final class FilteredSequence implements IterableProvider {
    public final Sequence sequence;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteredSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator2(this);
    }
}
