/*
 * Iterates in one of two modes, fixed by the constructor used. Mode 1 yields the bytes of a
 * ByteStringSource chunk by chunk, with index counting down from byteSource.startIndex, so hasNext
 * turns false after that many bytes. Mode 0 flattens a PredicateList: index walks its items, and
 * each item is wrapped in a MultiIterator that currentIterator holds until it is used up. remove
 * is unsupported in both modes.
 */
package unnamed;

import java.util.Iterator;

public final class NestedIterator implements Iterator {
    public final int mode;

    public Object source;
    public Iterator currentIterator;
    public int index;

    /**
     * Reads the first chunk right away, so source already holds bytes before the first next call.
     */
    public NestedIterator(ByteStringSource byteSource) {
        this.mode = 1;
        ByteStringIterator chunks = new ByteStringIterator(byteSource);
        this.currentIterator = chunks;
        this.source = new ByteArrayIterator(chunks.next());
        this.index = byteSource.startIndex;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                Iterator childIterator = nextChildIterator();
                return childIterator != null && ((MultiIterator) childIterator).hasNext();
            default:
                return this.index > 0;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                Long l = (Long) ((MultiIterator) nextChildIterator()).next();
                l.getClass();
                // Clearing currentIterator once the child is used up makes the next
                // nextChildIterator call move to the following item.
                if (!((MultiIterator) nextChildIterator()).hasNext()) {
                    this.currentIterator = null;
                }
                return l;
            default:
                // Move on to the next chunk once the current one is used up.
                if (!((ByteArrayIterator) this.source).hasNext()) {
                    this.source = new ByteArrayIterator(((ByteStringIterator) this.currentIterator).next());
                }
                this.index--;
                return ((ByteArrayIterator) this.source).nextByte();
        }
    }

    /**
     * Casts source to PredicateList, so it works only in mode 0. It returns the current child if
     * there is one; otherwise it wraps the item at index and advances index, or returns null when
     * no items remain.
     */
    public Iterator nextChildIterator() {
        PredicateList list = (PredicateList) this.source;
        MultiIterator child = (MultiIterator) this.currentIterator;
        if (child != null) {
            return child;
        }
        if (this.index < list.items.size()) {
            TileGrid grid = (TileGrid) list.items.get(this.index++);
            grid.getClass();
            return this.currentIterator = new MultiIterator(2, grid);
        }
        return null;
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public NestedIterator(PredicateList r2) {
        this.mode = 0;
        this.source = r2;
    }
}
