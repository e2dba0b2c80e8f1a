/*
 * Collection2 of exactly one ClassDescriptor2: find gives DefaultTypedSource.INSTANCE for a
 * descriptor equal to it and null otherwise, and contains is true only when find is non-null.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementSet implements Collection2 {

    public final ClassDescriptor2 element;

    public SingleElementSet(ClassDescriptor2 classDescriptor2) {
        this.element = classDescriptor2;
    }

    @Override
    public boolean contains(ClassDescriptor2 classDescriptor) {
        return find(classDescriptor) != null;
    }

    @Override
    public TypedSource2 find(ClassDescriptor2 classDescriptor) {
        if (classDescriptor.equals(this.element)) {
            return DefaultTypedSource.INSTANCE;
        } else {
            return null;
        }
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Iterator iterator() {
        // Iteration goes through EmptyList, so it yields no elements.
        return EmptyList.INSTANCE.iterator();
    }

}
