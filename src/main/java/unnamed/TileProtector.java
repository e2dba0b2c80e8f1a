package unnamed;

/**
 * Holds tiles that the cache must not drop.
 */
public interface TileProtector {
    boolean contains(long key);
}
