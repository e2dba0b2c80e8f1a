package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Set helpers: one-element sets (read-only, as the callers only read them) and the finishing of a set built
 * element by element. LegacyJsonParser and SetOperations extend it with the set operations that take two
 * operands.
 */
public class SetFactory {

    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }

    public static Set of(Object element) {
        return Collections.singleton(element);
    }

    public static Set toSet(Object element) {
        return Collections.singleton(element);
    }

    /** The type set, its building done (TypeParameterEraser.erasedTypes). */
    public static TypeSet compact(TypeSet builder) {
        return builder.build();
    }

    /** A set whose building is done: callers may read it but no longer add to it. */
    public static Set compact(Set builder) {
        return Collections.unmodifiableSet(builder);
    }
}
