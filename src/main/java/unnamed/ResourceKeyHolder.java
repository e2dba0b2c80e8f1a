/*
 * Behaviour depends on kind, fixed by the constructor used: kind 0 lazily builds an IndexedResult
 * in create, kind 1 pairs an index with a message shown by toString, kind 2 fills a 256-slot
 * buffer through append, and kind 3 wraps a BlockingBleRequest whose gate the callbacks open.
 * Calling a method meant for another kind fails on the payload cast or access.
 */
package unnamed;

public final class ResourceKeyHolder implements ActionFactory, SuccessCallback, IntCallback
{
    public Object payload;
    public int index;
    public final int kind;
    public ResourceKeyHolder(final int index) {
        this.kind = 0;
        this.index = index;
    }

    public ResourceKeyHolder(final int index, final String s) {
        this.kind = 1;
        this.index = index;
        this.payload = s;
    }

    public ResourceKeyHolder(final int index, final String format, final Object[] args) {
        this.kind = 1;
        this.payload = String.format(format, args);
        this.index = index;
    }

    public ResourceKeyHolder() {
        this.kind = 2;
        this.payload = new Object[256];
    }

    public ResourceKeyHolder(BlockingBleRequest BlockingBleRequest) {
        this.kind = 3;
        this.payload = BlockingBleRequest;
    }

    @Override
    public ItemMatcher2 create(final DataSource source) {
        // Memory-cache results share one instance; any other source gets this holder's
        // IndexedResult, built on first use and reused after that.
        if (source == DataSource.MEMORY_CACHE) {
            return MemoryCacheResult.INSTANCE;
        }
        IndexedResult payload;
        if ((payload = (IndexedResult) this.payload) == null) {
            payload = new IndexedResult(this.index, false);
            this.payload = payload;
        }
        return payload;
    }

    @Override
    public void onRequestCompleted() {
        ((BlockingBleRequest)this.payload).gate.open();
    }

    @Override
    public void accept(final int index) {
        // The new index is stored before the gate opens, so it is already in place once the gate
        // is open.
        this.index = index;
        ((BlockingBleRequest)this.payload).gate.open();
    }

    public void append(final Object o) {
        // Once index reaches the buffer length, 256 for kind 2, further values are silently
        // dropped.
        if (this.index < ((Object[])this.payload).length) {
            ((Object[])this.payload)[this.index++] = o;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
            {
                return this.index + ": " + (String) this.payload;
            }
        }
        return super.toString();
    }
}
