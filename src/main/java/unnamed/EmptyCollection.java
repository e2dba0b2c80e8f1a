/*
 * Models a collection that never has elements. Iteration yields nothing and isEmpty is always
 * true. find returns null for every target, so contains is always false.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyCollection implements Collection2 {
    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final String toString() {
        // Fixed text, so every instance prints the same.
        return "EMPTY";
    }

    @Override
    public final TypedSource2 find(ClassDescriptor2 target) {
        return null;
    }

    @Override
    public final boolean contains(ClassDescriptor2 target) {
        // As for any annotations: contained when find has it.
        return find(target) != null;
    }
}
