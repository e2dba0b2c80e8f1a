package unnamed;

import java.util.Iterator;

/**
 * Empty collection: iteration yields nothing and find always returns null.
 */
public final class EmptyCollection implements Collection2 {
    @Override
    public final Iterator iterator() {
        return EmptyIteratorHolder.INSTANCE;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }

    @Override
    public final TypedSource2 find(ClassDescriptor2 target) {
        return null;
    }

    @Override
    public final boolean contains(ClassDescriptor2 target) {
        // Membership goes through the shared default check.
        return BlockTableF.containsDefault(this, target);
    }
}
