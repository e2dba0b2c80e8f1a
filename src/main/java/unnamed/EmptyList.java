/*
 * A shared read-only list with no elements: its size is zero, get returns null for any index, set
 * always throws, and iteration hands out a shared empty iterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyList extends ReadOnlyList {
    /**
     * The one shared instance; the constructor only forwards the marker, passed as null here.
     */
    public static final EmptyList INSTANCE = new EmptyList(null);

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final void set(int i, Object obj) {
        throw new IllegalStateException();
    }

    @Override
    public final Object get(int i) {
        return null;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.EMPTY;
    }

    public EmptyList(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
