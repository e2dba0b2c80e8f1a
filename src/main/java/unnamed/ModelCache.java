package unnamed;

import java.util.ArrayDeque;

/**
 * Remembers up to size image models (UrlModelLoader2), so that equal models share one instance.
 * Its keys are pooled holders; a holder that leaves the cache goes back to the pool.
 */
public final class ModelCache {
    public final PoolBase cache;

    public ModelCache(long size) {
        this.cache = new PoolBase(size) {
            @Override
            public void release(Object key, Object value) {
                ArrayDeque<PooledHolder> pool = PooledHolder.pool;
                synchronized (pool) {
                    pool.offer((PooledHolder) key);
                }
            }
        };
    }
}
