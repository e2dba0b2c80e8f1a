package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Gives a fresh iterator over the elements of an array, in order, each time iterator() is called.
 * kind is the variant its caller asks for; ClassBuilder uses 1.
 */
public final class ArraySource implements Iterable<Object> {
    public final Object[] array;
    public final int kind;

    public ArraySource(Object[] array, int kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public final Iterator<Object> iterator() {
        return Arrays.asList(this.array).iterator();
    }
}
