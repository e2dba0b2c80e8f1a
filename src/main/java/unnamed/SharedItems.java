/*
 * Holds an item collection for a cache scope. Both arguments are checked for null through
 * getClass, and the scope must be a CacheProvider. A MapBackedCache is built on a small
 * ConcurrentHashMap (capacity 3, load factor 1, concurrency level 2) but is not kept in any field
 * here.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedItems implements SamTypeResolver {
    public final Iterable items;

    public SharedItems(CacheScope cacheScope, Iterable<? extends Object> items) {
        cacheScope.getClass();
        items.getClass();
        this.items = items;
        CacheProvider cacheProvider = (CacheProvider) cacheScope;
        String debugName = cacheProvider.debugName;
        new MapBackedCache(cacheProvider, new ConcurrentHashMap(3, 1.0f, 2));
    }
}
