/*
 * Gives callers access to a DataHolder that a tracker creates lazily from a data source and a key.
 * Each runWithContext passes the holder and the continuation to the given function, and close
 * closes the holder's connection.
 */
package unnamed;

public final class SharedDataSource implements Closeable2 {
    public final DataSource2 source;
    public final String key;
    public final LazyValue2 lazyValue;

    public SharedDataSource(DataSource2 source, String key) {
    	super();
    	// A null source or key fails here with NullPointerException before anything is stored.
    	source.getClass();
        key.getClass();
        this.source = source;
        this.key = key;
        this.lazyValue = TrackerFactory.createDefaultTracker(new LazyFactory2(this, 0));
    }

    @Override
    public final Object runWithContext(boolean writeScope, FoldOperation function2, InterceptedContinuation continuation) {
        DataHolder dataHolder = (DataHolder)this.lazyValue.getValue();
        return function2.invoke(dataHolder, continuation);
    }

    @Override
    public final void close() {
        ((DataHolder)this.lazyValue.getValue()).connection.close();
    }

}
