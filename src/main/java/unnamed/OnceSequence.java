package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sequence that can be walked once: the first iterator call hands on to the wrapped sequence,
 * a later one throws IllegalStateException.
 */
public final class OnceSequence implements IterableProvider {
    public final AtomicReference<IterableProvider> sequence;

    public OnceSequence(IterableProvider sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator iterator() {
        IterableProvider source = this.sequence.getAndSet(null);
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return source.iterator();
    }
}
