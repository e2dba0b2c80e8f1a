package unnamed;

/**
 * A step that a protocol handler runs on its call thread (executeOnCallThread) or the service on
 * its pool, its kind picking the step: 0 starts the data sync, as the activity sync does when no
 * call thread is there. Kinds 24 (after a data buffer was delivered), 28 and 29 (the service's
 * delayed band action) name no step of the handler, so they do nothing yet.
 */
public final class BandActionRunnable implements Runnable {
    public final BandDataHandler handler;
    public final int kind;

    public BandActionRunnable(BandDataHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SyncTask) this.handler).startSync();
                return;
            default:
                return;
        }
    }
}
