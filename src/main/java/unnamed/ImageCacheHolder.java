/*
 * Holds a ClientConfig together with three binders built with kinds 8, 9 and 10, all fixed at
 * construction.
 */
package unnamed;

public final class ImageCacheHolder {

    public ImageCacheHolder(ClientConfig clientConfig) {
        this.loader = clientConfig;
        this.lruCache = new InsertionBinder(8);
        this.bufferPool = new EntityStatementBinder(9);
        this.listPool = new EntityStatementBinder(10);
    }

    public final ClientConfig loader;
    public final InsertionBinder lruCache;
    public final EntityStatementBinder bufferPool;
    public final EntityStatementBinder listPool;
}
