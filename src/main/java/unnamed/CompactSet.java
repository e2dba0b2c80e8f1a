/*
 * A set whose storage form in data follows size: null at zero, the element itself at one, an
 * Object[] from two to four, and a mutable Set from five on. add picks its branch from size,
 * rejects duplicates, grows or converts data, and only then bumps size. contains and iterator read
 * data using the same thresholds, so size and data must always change together, and clear resets
 * both. Factory.create returns an empty instance.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Holds one element directly, up to four in an array, and more in a LinkedHashSet.
public final class CompactSet extends AbstractSet {
    public static final Factory Companion = new Factory(null);
    /**
     * Null, the lone element, an Object[] or a Set, depending on size.
     */
    public Object data;
    /**
     * Element count; it also decides how data must be cast.
     */
    public int size;

    public CompactSet(DefaultConstructorMarker marker) {
    }

    @Override
    public final boolean add(Object element) {
        int count = this.size;
        if (count != 0) {
            Object current = this.data;
            // With one element, data is that element, so equality with it means a duplicate;
            // otherwise data becomes a two-slot array.
            if (count == 1) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(current, element)) {
                    return false;
                }
                this.data = new Object[]{this.data, element};
            } else {
                // Two to four elements sit in an array whose length equals the count.
                if (count < 5) {
                    Object[] array = (Object[])current;
                    if (kotlin.collections.ArraysKt.contains(array, element)) {
                        return false;
                    }

                    count = this.size;
                    Object grown;
                    // Adding a fifth element moves the four array entries and the new one into a
                    // LinkedHashSet sized by mapCapacity, which keeps insertion order, so size 4
                    // becomes a set of 5.
                    if (count == 4) {
                        Object[] copy = Arrays.copyOf(array, array.length);
                        Set set = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(copy.length));
                        kotlin.collections.ArraysKt.toCollection(copy, set);
                        set.add(element);
                        grown = set;
                    } else {
                        // Below four, the array is copied one slot longer and the element goes
                        // last, e.g. 3 entries become 4.
                        Object[] copy = Arrays.copyOf(array, count + 1);
                        copy[copy.length - 1] = element;
                        grown = copy;
                    }

                    this.data = grown;
                } else {
                    // From five up, the set's own add reports a duplicate by returning false.
                    if (!kotlin.jvm.internal.TypeIntrinsics.asMutableSet(current).add(element)) {
                        return false;
                    }
                }
            }
        } else {
            // An empty set stores the element itself, not a wrapper.
            this.data = element;
        }

        // Reached only after something was stored; duplicates returned false above without
        // touching size.
        ++this.size;
        return true;
    }

    @Override
    public final void clear() {
        this.data = null;
        this.size = 0;
    }

    @Override
    public final boolean contains(Object element) {
        int count = this.size;
        if (count == 0) {
            return false;
        } else {
            Object current = this.data;
            if (count == 1) {
                return kotlin.jvm.internal.Intrinsics.areEqual(current, element);
            } else if (count < 5) {
                Object[] array = (Object[])current;
                return kotlin.collections.ArraysKt.contains(array, element);
            } else {
                Set set = (Set)current;
                return set.contains(element);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        int size = this.size;
        Iterator result;
        if (size == 0) {
            // Size 0 uses the shared empty iterator, so data is never read.
            result = Collections.EMPTY_SET.iterator();
        } else if (size == 1) {
            Object element = this.data;
            result = new SingletonIterator(element);
        } else {
            Object current = this.data;
            if (size < 5) {
                Object[] array = (Object[])current;
                result = new ArrayIterator(array);
            } else {
                result = kotlin.jvm.internal.TypeIntrinsics.asMutableSet(current).iterator();
            }
        }
        return result;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Walks the stored array through Kotlin's array iterator; remove throws, so the array form
     * cannot be changed through iteration.
     */
    public static final class ArrayIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
        public final Iterator delegate;

        public ArrayIterator(Object[] array) {
            this.delegate = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
        }

        @Override
        public final boolean hasNext() {
            return this.delegate.hasNext();
        }

        @Override
        public final Object next() {
            return this.delegate.next();
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public static final class SingletonIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
        public final Object element;
        public boolean hasMore;

        public SingletonIterator(Object element) {
            this.element = element;
            this.hasMore = true;
        }

        @Override
        public final boolean hasNext() {
            return this.hasMore;
        }

        @Override
        public final Object next() {
            // After the element has been returned once, further calls invoke Logger5.d and return
            // null.
            if (this.hasMore) {
                this.hasMore = false;
                return this.element;
            } else {
                Logger5.d();
                return null;
            }
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public static CompactSet create() {
            return new CompactSet(null);
        }
    }
}
