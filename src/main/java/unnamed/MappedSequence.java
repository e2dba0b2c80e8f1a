package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A lazy sequence whose values are those of the source sequence passed through the transformer,
 * in order.
 */
public final class MappedSequence implements IterableProvider {
    public final Sequence source;
    public final Function1 transformer;

    public MappedSequence(Sequence source, Function1 transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        final Iterator values = this.source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return values.hasNext();
            }

            @Override
            public Object next() {
                return MappedSequence.this.transformer.invoke(values.next());
            }
        };
    }
}
