/*
 * Iterator over nothing: for every kind, hasNext is false and next throws NoSuchElementException,
 * so kind only changes what remove throws. The shared EMPTY instance uses kind 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
    public final int kind;

    public static final EmptyIterator EMPTY = new EmptyIterator(0);

    public EmptyIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        switch(this.kind) {
        case 0:
            return false;
        case 1:
            return false;
        default:
            return false;
        }
    }

    @Override
    public final Object next() {
        switch(this.kind) {
        case 0:
            throw new NoSuchElementException();
        case 1:
            throw new NoSuchElementException();
        default:
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        // Kind 0 reports IllegalStateException, as for a remove before any next; every other kind
        // reports that removal is unsupported.
        switch(this.kind) {
        case 0:
            throw new IllegalStateException();
        case 1:
            throw new UnsupportedOperationException();
        default:
            throw new UnsupportedOperationException();
        }
    }
}
