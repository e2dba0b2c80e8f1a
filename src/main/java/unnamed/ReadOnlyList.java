package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadOnlyList implements Iterable, KMappedMarker {
    public ReadOnlyList(DefaultConstructorMarker marker) {
    }

    /** The element count; subclasses give it as getSize, Kotlin's name for the size property. */
    public int size() {
        return getSize();
    }

    public abstract int getSize();

    public abstract Object get(int index);

    /**
     * for-each over this list always throws, so traverse it with size() and get().
     */
    @Override // java.lang.Iterable
    public Iterator iterator() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void set(int index, Object obj);
}
