package unnamed;

import java.util.Iterator;

/**
 * A lazy sequence that starts with the value of initialSupplier and then applies nextFunction to
 * each value to get the following one; the first null ends it.
 */
public final class CookieSequence implements IterableProvider {
    public final ValueSupplier initialSupplier;
    public final Function1 nextFunction;

    public CookieSequence(ValueSupplier initialSupplier, Function1 nextFunction) {
        this.initialSupplier = initialSupplier;
        this.nextFunction = nextFunction;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
