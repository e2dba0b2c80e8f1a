package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.collections.builders.ListBuilder;

public class ProtoUtils {
    /**
     * Marks the list read-only and returns it, or the shared empty instance if it holds no elements.
     */
    public static ListBuilder finalizeOrDefault(ListBuilder list) {
        // An empty list is swapped for the shared empty instance, so callers must use the returned
        // list.
        return (ListBuilder) list.build();
    }

    public static List singletonListOf(Object value) {
        List list = Collections.singletonList(value);
        return list;
    }

    public static ListBuilder newEmptyInstance() {
        // The default initial capacity of ten.
        return new ListBuilder(10);
    }

}
