/*
 * Shared empty Parameters instance with no entries and case-insensitive names, equal to any
 * Parameters that reports itself empty; get and forEach go through FileNameResolver helpers.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class EmptyParameters implements Parameters {
    public static final EmptyParameters INSTANCE = new EmptyParameters();

    @Override
    public final boolean getCaseInsensitiveName() {
        return true;
    }

    @Override
    public final List getAll(String str) {
        // Returns null, not an empty list, for every name.
        return null;
    }

    @Override
    public final void forEach(FoldOperation consumer) {
        FileNameResolver.forEach(this, consumer);
    }

    @Override
    public final Set entries() {
        return kotlin.collections.SetsKt.emptySet();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Parameters) && ((Parameters) obj).isEmpty();
    }

    @Override
    public final String get(String str) {
        return FileNameResolver.get(this, str);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final String toString() {
        // An empty Kotlin set prints as "[]", giving "Parameters []".
        return "Parameters " + kotlin.collections.SetsKt.emptySet();
    }
}
