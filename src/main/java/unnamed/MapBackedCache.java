/*
 * Passes its provider and concurrent map to CacheProvider.CacheEntry, adding a new ProviderInvoker
 * for each instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class MapBackedCache extends CacheProvider.CacheEntry {

    public MapBackedCache(CacheProvider provider, ConcurrentHashMap cache) {
        super(provider, cache, new ProviderInvoker());
    }
}
