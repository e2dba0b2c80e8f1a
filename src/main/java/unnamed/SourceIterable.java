/*
 * Adapts a FoldOperation to iteration: each iterator call builds a fresh ResultIterator whose
 * state is a continuation created from the source.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterable implements IterableProvider {
    public final FoldOperation source;

    public SourceIterable(FoldOperation source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        FoldOperation source = this.source;
        // getClass throws NullPointerException here when source is null, before any iterator is
        // built.
        source.getClass();
        ResultIterator iterator = new ResultIterator();
        // The same iterator is passed as both continuation arguments.
        iterator.state = ContinuationUtil.createContinuation(source, iterator, iterator);
        return iterator;
    }
}
