/*
 * Bundles a MetadataReader and a ClassLoaderClassFinder with an empty, thread-safe
 * ConcurrentHashMap; nothing shown here fills or reads the map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ResourceCache {
    public final MetadataReader repository;
    public final ClassLoaderClassFinder client;
    public final ConcurrentHashMap cache;

    public ResourceCache(MetadataReader repository, ClassLoaderClassFinder client) {
        this.repository = repository;
        this.client = client;
        this.cache = new ConcurrentHashMap();
    }
}
