/*
 * Wraps a CharSequence so it can be iterated, creating a fresh CharSequenceIterator over it on
 * each iterator() call.
 */
package unnamed;

import java.util.Iterator;

public final class CharSequenceIterable implements IterableProvider {
    public final CharSequence sequence;

    public CharSequenceIterable(CharSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return new CharSequenceIterator(sequence);
    }
}
