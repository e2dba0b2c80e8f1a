package unnamed;

/**
 * Source of map tiles.
 */
public interface CacheValue {
}
