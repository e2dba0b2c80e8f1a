/*
 * Builds the item list for an ActivitySession from the supertypes of its type constructor. The
 * object is cast to ActivitySession, so any other type fails with a ClassCastException. Each
 * supertype goes through ActivityNodeMapper, and the result is wrapped in a DelegatingIterable.
 */
package unnamed;

import java.util.Collection;

public class ChildrenIterableMapper implements ItemsProvider {
    public static final ChildrenIterableMapper INSTANCE = new ChildrenIterableMapper();

    @Override
    public final Iterable getItems(Object obj) {
        ClassifierNode classifier = (ActivitySession) obj;
        int flags = EnumMemberScope.DEFAULT_FLAG;
        Collection collection = classifier.getTypeConstructor().getSupertypes();
        Iterable iterable = (Iterable) collection;
        FilteredSequence sequence = SequenceOps.transform(new IterableSource(iterable), ActivityNodeMapper.INSTANCE);
        return new DelegatingIterable(sequence);
    }
}
