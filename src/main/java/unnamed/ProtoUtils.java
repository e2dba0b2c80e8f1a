package unnamed;

import java.util.Collections;
import java.util.List;

public class ProtoUtils {
    /**
     * Marks the list read-only and returns it, or the shared empty instance if it holds no elements.
     */
    public static MutableList finalizeOrDefault(MutableList list) {
        list.ensureMutable();
        list.readOnly = true;

        // An empty list is swapped for the shared EMPTY instance, so callers must use the returned
        // list.
        return list.length > 0 ? list : MutableList.EMPTY;
    }

    public static List singletonListOf(Object value) {
        List list = Collections.singletonList(value);
        return list;
    }

    public static MutableList newEmptyInstance() {
        return new MutableList(0, 1, null);
    }

}
