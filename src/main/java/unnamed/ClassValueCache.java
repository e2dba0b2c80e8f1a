package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches one value per class, computed once by compute on the first get for that class.
 */
public final class ClassValueCache {
    public final Function1 compute;
    public final ConcurrentHashMap<Class<?>, Object> cache = new ConcurrentHashMap<>();

    public ClassValueCache(Function1 compute) {
        this.compute = compute;
    }

    public final Object get(Class<?> key) {
        Object value = this.cache.get(key);
        if (value != null) {
            return value;
        }
        Object computed = this.compute.invoke(key);
        Object previous = this.cache.putIfAbsent(key, computed);
        return previous != null ? previous : computed;
    }

    public final void clear() {
        this.cache.clear();
    }
}
