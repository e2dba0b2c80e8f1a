package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The values of a sequence of groups, one group after another: the transformer turns each value
 * of the source into a group, and iteratorOf gives the iterator of a group. Empty groups are
 * skipped.
 */
public final class FlattenedSequence implements IterableProvider {
    public final IterableProvider source;
    public final Function1 transformer;
    public final Function1 iteratorOf;

    public FlattenedSequence(IterableProvider source, Function1 transformer, Function1 iteratorOf) {
        this.source = source;
        this.transformer = transformer;
        this.iteratorOf = iteratorOf;
    }

    @Override
    public Iterator iterator() {
        final Iterator outer = source.iterator();
        return new Iterator() {
            Iterator current;

            @Override
            public boolean hasNext() {
                while (current == null || !current.hasNext()) {
                    if (!outer.hasNext()) {
                        return false;
                    }
                    current = (Iterator) iteratorOf.invoke(transformer.invoke(outer.next()));
                }
                return true;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return current.next();
            }
        };
    }
}
