package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Named values, each name holding a list of strings (query or path parameters of a request).
 */
public interface ParametersList {
    /**
     * Whether names are compared ignoring case. Header sets name it isReadOnly or isMultiValue;
     * each name hands on to the next, and an implementation overrides the one it uses.
     */
    default boolean getCaseInsensitiveName() {
        return isReadOnly();
    }

    default boolean isReadOnly() {
        return isMultiValue();
    }

    default boolean isMultiValue() {
        return getCaseInsensitiveName();
    }

    /**
     * Every value under the name, or null when the name is absent. Header sets name it findAll;
     * an implementation overrides one of the two.
     */
    default List getAll(String name) {
        return findAll(name);
    }

    default List findAll(String name) {
        return getAll(name);
    }

    /** The names with their lists of values, as Map.Entry items. */
    Set entries();

    default boolean isEmpty() {
        return entries().isEmpty();
    }

    /** The first value under the name, or null. */
    default String get(String name) {
        List values = getAll(name);
        return values == null || values.isEmpty() ? null : (String) values.get(0);
    }

    /**
     * Hands each name and its list of values to the operation. Header sets name it forEachEntry or
     * forEachHeader.
     */
    default void forEach(FoldOperation operation) {
        forEachEntry(operation);
    }

    default void forEachEntry(FoldOperation operation) {
        forEachHeader(operation);
    }

    default void forEachHeader(FoldOperation operation) {
        for (Object item : entries()) {
            Map.Entry entry = (Map.Entry) item;
            operation.invoke(entry.getKey(), entry.getValue());
        }
    }
}
