/*
 * Set helpers that return a new LinkedHashSet holding the first set's elements in order, followed
 * by the added ones; the input set is not modified.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetOperations extends LegacyJsonParser {
    public static LinkedHashSet union(Set set, Iterable iterable) {
        // Capacity estimate: a Collection adds its exact size, so 3 and 4 give 7; any other
        // Iterable doubles the set's size, so 3 gives 6.
        Integer valueOf = iterable instanceof Collection ? ((Collection) iterable).size() : null;
        int size = valueOf != null ? set.size() + valueOf : set.size() * 2;
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(size));
        linkedHashSet.addAll((Collection) set);
        kotlin.collections.CollectionsKt.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }

    public static LinkedHashSet plus(Set set, Object obj) {
        // One extra slot is reserved for the element; if it is already present, add changes
        // nothing and the order stays the same.
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll((Collection<? extends Object>) set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }
}
