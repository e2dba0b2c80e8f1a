package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of at most maxSize entries that drops the least recently used entry first. Each entry
 * that is dropped or replaced by a different value is handed to release, which subclasses
 * (RecycleQueue) override to recycle it.
 */
public class PoolBase {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(100, 0.75f, true);
    private final long maxSize;

    public PoolBase(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return this.entries.get(key);
    }

    /**
     * Returns the value that the key held before, or null.
     */
    public synchronized Object put(Object key, Object value) {
        Object previous = this.entries.put(key, value);
        if (previous != null && !previous.equals(value)) {
            release(key, previous);
        }
        Iterator<Map.Entry<Object, Object>> iterator = this.entries.entrySet().iterator();
        while (this.entries.size() > this.maxSize && iterator.hasNext()) {
            Map.Entry<Object, Object> eldest = iterator.next();
            iterator.remove();
            release(eldest.getKey(), eldest.getValue());
        }
        return previous;
    }

    /**
     * Called for each entry that leaves the cache; the base keeps nothing to free.
     */
    public void release(Object key, Object value) {
    }
}
