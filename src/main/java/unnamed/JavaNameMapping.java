package unnamed;

import java.util.Collections;
import java.util.Map;

// The mapping between Java classes and the language's built-in classes, and from read-only to mutable collection classes (UiHelper.mapToType, toMutableClass); plain: the mapping tables are not in the checkout, so no class is mapped.
public final class JavaNameMapping {
    /** Read-only collection classes (by FqNameKey) to their mutable classes; none known. */
    public static final Map<FqNameKey, ClassDescriptor2> readOnlyToMutable = Collections.emptyMap();

    private JavaNameMapping() {
    }

    /** The built-in class that the Java class maps to, or null: none is known. */
    public static ClassId2 getClassId(ClassDescriptor2 javaClass) {
        return null;
    }
}
