/*
 * Holds one static BoundedCache, built with the argument 128 and shared by every user of this
 * class.
 */
package unnamed;

public abstract class LruCacheHolder {
    public static final BoundedCache cache = new BoundedCache(128);
}
