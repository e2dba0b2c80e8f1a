package unnamed;

import java.util.Iterator;

/**
 * The values of a sequence, each passed through the transformer as it is reached.
 */
public final class TransformedSequence implements IterableProvider {
    public final IterableProvider sequence;
    public final Function1 transformer;

    public TransformedSequence(IterableProvider sequence, Function1 transformer) {
        sequence.getClass();
        transformer.getClass();
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new MappedIterator(this);
    }
}
