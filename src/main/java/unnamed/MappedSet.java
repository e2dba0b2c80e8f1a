/*
 * Presents a source set through two mappings: elements read out pass through forwardMapper, and
 * elements coming in, whether added, removed or looked up, pass through reverseMapper before they
 * reach the source. Every write goes straight to the source, and MappedIterator builds iteration
 * on this instance. The reported size is taken once, in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class MappedSet implements Set, KMutableSet {
    public final Set source;
    public final Function1 forwardMapper;
    public final Function1 reverseMapper;
    /**
     * Captured when the view is built; size() returns this value even after add, remove or clear
     * change the source.
     */
    public final int size;

    public MappedSet(Set<Object> sourceSet, Function1 forwardMapper, Function1 reverseMapper) {
        this.source = sourceSet;
        this.forwardMapper = forwardMapper;
        this.reverseMapper = reverseMapper;
        this.size = sourceSet.size();
    }

    /**
     * Pre-sizes the result with the collection's size, or 10 for an iterable that is not a
     * collection, and keeps the input order.
     */
    public final ArrayList mapReverse(Collection collection) {
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(this.reverseMapper.invoke(it.next()));
        }
        return arrayList;
    }

    /**
     * Returns the source's answer, so adding an element whose reverse mapping is already present
     * returns false and changes nothing.
     */
    @Override
    public final boolean add(Object obj) {
        return this.source.add(this.reverseMapper.invoke(obj));
    }

    @Override
    public final boolean addAll(Collection elements) {
        return this.source.addAll(mapReverse(elements));
    }

    public final ArrayList mapForward(Collection collection) {
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(this.forwardMapper.invoke(it.next()));
        }
        return arrayList;
    }

    @Override
    public final void clear() {
        this.source.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.source.contains(this.reverseMapper.invoke(obj));
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return this.source.containsAll(mapReverse(elements));
    }

    /**
     * Compares the forward-mapped source with the other set using containsAll in both directions,
     * so only membership counts: a source whose two elements map to the same value still equals a
     * one-element set of that value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof Set)) {
            Collection collectionMapForward = mapForward((Collection) this.source);
            if (((Set) obj).containsAll(collectionMapForward) && collectionMapForward.containsAll((Collection) obj)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the source's hash, not the hash of the mapped elements.
     */
    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MappedIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.source.remove(this.reverseMapper.invoke(obj));
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.source.removeAll(mapReverse(elements));
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.source.retainAll(mapReverse(elements));
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Both toArray forms use Kotlin's collection helper, which works from size() and iterator().
     */
    @Override
    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        return mapForward((Collection) this.source).toString();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return kotlin.jvm.internal.CollectionToArray.toArray(this, objArr);
    }
}
