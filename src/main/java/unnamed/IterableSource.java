/*
 * Adapts a plain Iterable to IterableProvider, passing each iterator request to the wrapped
 * source.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSource implements IterableProvider {
    public final Iterable source;

    public IterableSource(Iterable iterable) {
        this.source = iterable;
    }

    @Override
    public final Iterator iterator() {
        return source.iterator();
    }
}
