/*
 * Exposes a list of TypedSource2 items as a Collection2. Emptiness, iteration and toString go
 * straight to the list, and lookup by ClassDescriptor2 scans the items in order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListCollection implements Collection2 {
    public final List items;

    public ListCollection(List<? extends TypedSource2> list) {
        this.items = list;
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.items.iterator();
    }

    @Override
    public TypedSource2 find(ClassDescriptor2 descriptor) {
        // The first annotation of that class, or null.
        for (Object item : this.items) {
            TypedSource2 annotation = (TypedSource2) item;
            // descriptor.equals is called on the argument, so a null descriptor throws
            // NullPointerException. When several items share metadata, the first in list order
            // wins.
            if (descriptor.equals(annotation.getMetadata())) {
                return annotation;
            }
        }
        return null;
    }

    @Override
    public boolean contains(ClassDescriptor2 descriptor) {
        // True exactly when find returns non-null.
        return find(descriptor) != null;
    }

    @Override
    public String toString() {
        return this.items.toString();
    }
}
