/*
 * Matches a collection of items against a ClassDescriptor2 by comparing each item's fqName with
 * ObjectUtils.areEqual. noneMatch, filterMatching and collectMatching run the same eager loop: the
 * first stops at the first hit, and the other two keep every hit in iteration order.
 * matchingStream builds a lazy map-then-filter pipeline that only runs when SequenceOps.toList
 * materializes it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionFilter implements LazyScope {
    public final Collection items;

    public CollectionFilter(Collection<? extends PackageFragmentDeclaration> items) {
        // getClass() only forces a NullPointerException on a null argument, and each method below
        // guards its parameters the same way.
        items.getClass();
        this.items = items;
    }

    @Override
    public final boolean noneMatch(ClassDescriptor2 descriptor) {
        descriptor.getClass();
        for (Object item : this.items) {
            // Each item must be a BaseRenderer, or the cast throws ClassCastException.
            if (ObjectUtils.areEqual(((BaseRenderer) item).fqName, descriptor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final List filterMatching(ClassDescriptor2 descriptor) {
        descriptor.getClass();
        ArrayList filtered = new ArrayList();
        for (Object location : this.items) {
            if (ObjectUtils.areEqual(((BaseRenderer) location).fqName, descriptor)) {
                filtered.add(location);
            }
        }
        return filtered;
    }

    @Override
    public final void collectMatching(ClassDescriptor2 descriptor, ArrayList array) {
        descriptor.getClass();
        for (Object location1 : this.items) {
            if (ObjectUtils.areEqual(((BaseRenderer) location1).fqName, descriptor)) {
                array.add(location1);
            }
        }
    }

    @Override
    public final Collection matchingStream(ClassDescriptor2 descriptor, Function1 nameFilter) {
        descriptor.getClass();
        nameFilter.getClass();
        Iterable locations = this.items;
        // Each item is mapped through PackageNameSelector, then filtered by a NamePredicate built
        // from the descriptor.
        IterableSource transformed = new IterableSource(locations);
        TransformedSequence transformed1 = new TransformedSequence(transformed, PackageNameSelector.INSTANCE);
        NamePredicate filtered = new NamePredicate(descriptor, 1);
        FilteredSequence filtered1 = new FilteredSequence(transformed1, true, filtered);
        return (Collection) SequenceOps.toList(filtered1);
    }
}
