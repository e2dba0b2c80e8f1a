package unnamed;

/**
 * The root type of the per-class caches that FilterFunction hands out; CacheMapHolder keeps the
 * entries. It declares nothing itself.
 */
public abstract class BaseCache {
}
