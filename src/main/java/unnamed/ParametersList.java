package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Named values, each name holding a list of strings (query or path parameters of a request).
 */
public interface ParametersList {
    /** Whether names are compared ignoring case. */
    boolean getCaseInsensitiveName();

    /** Every value under the name, or null when the name is absent. */
    List getAll(String name);

    /** The names with their lists of values, as Map.Entry items. */
    Set entries();

    boolean isEmpty();

    /** The first value under the name, or null. */
    default String get(String name) {
        List values = getAll(name);
        return values == null || values.isEmpty() ? null : (String) values.get(0);
    }

    /** Hands each name and its list of values to the operation. */
    default void forEach(FoldOperation operation) {
        for (Object item : entries()) {
            Map.Entry entry = (Map.Entry) item;
            operation.invoke(entry.getKey(), entry.getValue());
        }
    }
}
