package unnamed;

/**
 * One fetch of a DataSourceGenerator: the key of the source it loads and the fetcher, which tells
 * where the data came from.
 */
public final class LoadRequest {
    public final Object sourceKey;
    public final Fetcher fetcher;

    public LoadRequest(Object sourceKey, Fetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }

    public interface Fetcher {
        DataSource getResult();
    }
}
