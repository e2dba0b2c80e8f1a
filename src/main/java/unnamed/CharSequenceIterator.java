package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the characters of a sequence from the first to the last, one Character per next().
 */
public final class CharSequenceIterator implements Iterator {
    public final CharSequence sequence;
    public int index;

    public CharSequenceIterator(CharSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.sequence.length();
    }

    @Override
    public Object next() {
        if (this.index >= this.sequence.length()) {
            throw new NoSuchElementException();
        }
        return this.sequence.charAt(this.index++);
    }
}
