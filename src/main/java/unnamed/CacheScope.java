package unnamed;

/**
 * Owner of lazily computed values and memoized functions; CacheProvider is the implementation.
 */
public interface CacheScope {
}
