package unnamed;

/**
 * A load from an image's original source as the image cache runs it; ActionCallback is the data
 * callback of its fetch. It holds the request being fetched, the callback the outcome goes to,
 * the key of the original load, the cache mode that decides whether fetched data is kept for a
 * rerun, and that kept data. Nothing in the checkout starts such a load, so it only holds what it
 * is given.
 */
public final class DataSourceGenerator {
    public LoadRequest currentRequest;
    public final FetchCallback callback;
    public final Object originalKey;
    public final Helper helper;
    public Object pendingData;

    public DataSourceGenerator(FetchCallback callback, Object originalKey, Helper helper) {
        this.callback = callback;
        this.originalKey = originalKey;
        this.helper = helper;
    }

    public interface FetchCallback {
        void onFetchFailed(Object key, Exception e, Object fetcher, DataSource source);

        void reschedule(int reason);

        void onFetchReady(Object sourceKey, Object data, Object fetcher, DataSource source, Object attemptedKey);
    }

    public static final class Helper {
        public final Mode cacheMode;

        public Helper(Mode cacheMode) {
            this.cacheMode = cacheMode;
        }
    }
}
