package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values by AttributeKey, safe for concurrent use: a pipeline's attributes, among them the
 * registry of the features installed on it.
 */
public final class Attributes {
    private final ConcurrentHashMap<AttributeKey, Object> map = new ConcurrentHashMap<>();

    public final Map getMap() {
        return this.map;
    }

    /**
     * The value under key; when there is none, the supplier's value is stored and returned. Two
     * threads asking at once get the same stored value.
     */
    public final Object get(AttributeKey key, ValueSupplier supplier) {
        Object value = this.map.get(key);
        if (value == null) {
            Object created = supplier.getValue();
            Object previous = this.map.putIfAbsent(key, created);
            value = previous != null ? previous : created;
        }
        return value;
    }
}
