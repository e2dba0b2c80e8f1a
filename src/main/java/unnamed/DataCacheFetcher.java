/*
 * Looks for data in the disk cache for a list of source keys, trying the keys in order and, for
 * the first key whose file is cached, each model loader for that file. The first load data that
 * has a load path is started asynchronously with this object as its callback. onSuccess and
 * onError then report to the fetch callback, tagged DATA_DISK_CACHE, using the source key and load
 * data that the search left in the fields.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class DataCacheFetcher implements Cancellable2, Callback2 {
    public final DataCacheHelper helper;
    public volatile ResourceBundle2 currentLoadData;
    public CacheKey4 sourceKey;

    public final FetchCallback callback;
    public final List cacheKeys;
    /**
     * Starts at -1 so the first increment in isDone selects key 0.
     */
    public int sourceIndex = -1;
    public List modelLoaders;
    public int modelLoaderIndex;
    public File cacheFile;

    public DataCacheFetcher(List keys, DataCacheHelper helper, FetchCallback cb) {
        cacheKeys = keys;
        this.helper = helper;
        callback = cb;
    }

    @Override
    public final boolean isDone() {
        while (true) {
            // Moves to the next key whenever the current loaders are used up; a key with no cached
            // file leaves them used up, so the loop goes on, and running out of keys returns
            // false.
            if (modelLoaders == null || modelLoaderIndex >= modelLoaders.size()) {
                sourceIndex++;
                if (sourceIndex >= cacheKeys.size()) return false;

                CacheKey4 sourceId = (CacheKey4) cacheKeys.get(sourceIndex);
                DataCacheKey originalKey = new DataCacheKey(sourceId, helper.signature);
                File originalFile = helper.cacheProvider.getDiskCache().get(originalKey);
                cacheFile = originalFile;

                if (originalFile != null) {
                    sourceKey = sourceId;
                    modelLoaders = helper.registry.getLoaderFactory().getModelLoaders(cacheFile);
                    modelLoaderIndex = 0;
                }
            } else {
                currentLoadData = null;
                boolean started = false;
                // The index is advanced before building, so a later call resumes after the loader
                // that started; e.g. keys [A, B], with A not cached and B's first loader having no
                // load path, start B's second loader and return true.
                while (!started && modelLoaderIndex < modelLoaders.size()) {
                    Object lm = modelLoaders.get(modelLoaderIndex++);
                    currentLoadData = (ResourceBundle2) ((ModelLoader) lm).buildLoadData(cacheFile, helper.width, helper.height, helper.options);
                    if (currentLoadData != null && helper.findLoadPath(currentLoadData.encoder.getType()) != null) {
                        started = true;
                        currentLoadData.encoder.execute(helper.priority, this);
                    }
                }
                // Returns false without trying the next key when a file had loaders but none could
                // start; the next call moves on because the loaders are used up.
                return started;
            }
        }
    }

    @Override
    public final void cancel() {
        ResourceBundle2 loadData = currentLoadData;
        if (loadData != null) {
            loadData.encoder.cancel();
        }
    }

    @Override
    public final void onSuccess(Object data) {
        // The same source key is passed for both key arguments.
        callback.onDataFetcherReady(sourceKey, data, currentLoadData.encoder, DataSource.DATA_DISK_CACHE, sourceKey);
    }

    @Override
    public final void onError(Exception e) {
        callback.onDataFetcherFailed(sourceKey, e, currentLoadData.encoder, DataSource.DATA_DISK_CACHE);
    }
}
