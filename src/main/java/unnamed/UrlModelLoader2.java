/*
 * Model loader that turns a UrlCacheKey into load data with a stream fetcher, using a timeout
 * option that defaults to 2500. With a ModelCache, an equal key already cached replaces the given
 * one, so repeated loads share one key object.
 */
package unnamed;

import java.util.ArrayDeque;

public class UrlModelLoader2 implements ModelLoader {
    public static final ConfigOption TIMEOUT = ConfigOption.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final ModelCache cache;

    public static class Factory implements ModelLoaderFactory {

        /**
         * One cache per factory, shared by every loader it builds.
         */
        public final ModelCache cache = new ModelCache(500L);

        @Override
        public final ModelLoader build(ModelRegistry multiFactory) {
            return new UrlModelLoader2(cache);
        }
    }

    public UrlModelLoader2() {
        // Without a cache, models are used exactly as given.
        this(null);
    }

    @Override
    public final boolean canHandle(Object obj) {
        UrlCacheKey cacheKey = (UrlCacheKey) obj;
        return true;
    }

    @Override
    public final ResourceBundle2 buildLoadData(Object obj, int i, int i2, FileContext options) {
        UrlCacheKey model = (UrlCacheKey) obj;
        ModelCache modelCache = cache;
        if (modelCache != null) {
            PoolBase pool = modelCache.cache;
            PooledHolder obtain = PooledHolder.obtain(model);
            Object obj2 = pool.get(obtain);
            ArrayDeque arrayDeque = PooledHolder.pool;
            // The lookup holder goes back to the shared pool under its lock; put obtains a fresh
            // holder because this one may be reused.
            synchronized (arrayDeque) {
                arrayDeque.offer(obtain);
            }
            UrlCacheKey cacheKey = (UrlCacheKey) obj2;
            if (cacheKey == null) {
                pool.put(PooledHolder.obtain(model), model);
            } else {
                model = cacheKey;
            }
        }
        int timeout = (Integer) options.get(TIMEOUT);
        return new ResourceBundle2(model, new UrlStreamFetcher(model, timeout));
    }

    public UrlModelLoader2(ModelCache modelCache) {
        ModelCache modelCache2 = modelCache;
        cache = modelCache2;
    }
}
