/*
 * Combines several annotation collections into one view that answers each query by asking the
 * delegates in the order passed to the constructor. Lookups stop at the first delegate that
 * answers, while isEmpty needs every delegate to be empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Annotations of several sources seen as one, in the order given: find answers from the first
 * source that holds the class, iteration walks each source in turn.
 */
public final class CombinedCollection implements Collection2 {
    public final List<Collection2> delegates;

    public CombinedCollection(Collection2... delegates) {
        // Arrays.asList wraps the varargs array as a fixed-size list, so no delegate can be added
        // after construction.
        this.delegates = Arrays.asList(delegates);
    }

    @Override
    public boolean isEmpty() {
        for (Collection2 delegate : this.delegates) {
            if (!delegate.isEmpty()) {
                return false;
            }
        }
        // With no delegates at all, the view counts as empty.
        return true;
    }

    @Override
    public TypedSource2 find(ClassDescriptor2 fqName) {
        for (Collection2 delegate : this.delegates) {
            TypedSource2 found = delegate.find(fqName);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public boolean contains(ClassDescriptor2 fqName) {
        for (Collection2 delegate : this.delegates) {
            if (delegate.contains(fqName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Iterator iterator() {
        // The items are copied into a new list, so later changes to a delegate do not show in the
        // returned iterator.
        List<Object> all = new ArrayList<>();
        for (Collection2 delegate : this.delegates) {
            for (Object item : delegate) {
                all.add(item);
            }
        }
        return all.iterator();
    }
}
