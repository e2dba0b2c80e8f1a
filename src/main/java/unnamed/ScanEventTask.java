package unnamed;

/**
 * Delivers one scan event to the scan's callback on the dispatcher's handler. Kind 4 is the
 * "match lost" event of a device that the deduplicating dispatcher had reported as found (kind 2,
 * BleScanDispatcher.onDeviceFound) and that has not been seen for the match-lost timeout; the
 * sweep (BackgroundTask kind 19) posts it.
 */
public final class ScanEventTask implements Runnable {
    public final int kind;
    public final BackgroundTask sweep;
    public final ScanPayload payload;

    public ScanEventTask(int kind, BackgroundTask sweep, ScanPayload payload) {
        this.kind = kind;
        this.sweep = sweep;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((BleScanDispatcher) this.sweep.target).callback.onEntry(this.kind, this.payload);
    }
}
