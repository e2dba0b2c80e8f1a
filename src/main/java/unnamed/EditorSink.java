/*
 * Sink for a cache entry being written; closing it closes the wrapped sink and commits the entry's
 * editor.
 */
package unnamed;

public final class EditorSink extends DelegatingSink {
    public final ResponseCache owner;
    public final ResponseCache.CacheRequest entry;

    public EditorSink(ResponseCache owner, ResponseCache.CacheRequest entry, FlushableSink sink) {
        super(sink);
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void close() {
        ResponseCache cache = this.owner;
        ResponseCache.CacheRequest request = this.entry;
        synchronized (cache) {
            // The done flag is checked and set under the cache's lock, so a second close returns
            // early and the editor commits only once.
            if (request.done) {
                return;
            } else {
                request.done = true;
            }
        }

        super.close();
        this.entry.editor.commit();
    }
}
