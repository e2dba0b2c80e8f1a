/*
 * Holds a ServiceProvider and a pool from CacheFactory.create(150, …) whose supplier receives this
 * object before provider is assigned.
 */
package unnamed;

public final class ThrottledCache {
    public final ReusablePool cache;
    public final ServiceProvider provider;
    public int count;

    public ThrottledCache(ServiceProvider provider) {
        this.cache = CacheFactory.create(150, new LazyPairSupplier(this));
        this.provider = provider;
    }
}
