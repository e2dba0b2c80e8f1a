package unnamed;

import java.util.List;

/**
 * One pending load of a tile key. The loaders are tried in order; position is the index of the
 * next loader to try, and the callback hears how the load ended.
 */
public final class CacheEntry2 {
    public final long key;
    public final List loaders;
    public int position;
    public final DrawableLoadListener callback;

    public CacheEntry2(long key, List loaders, DrawableLoadListener callback) {
        this.key = key;
        this.loaders = loaders;
        this.callback = callback;
    }
}
