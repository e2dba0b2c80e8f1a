/*
 * Task that, unless the callback has been closed, marks the owning GATT client as having no write
 * pending and lets it process its write queue.
 */
package unnamed;

public final class WriteQueueResetRunnable implements Runnable {
    public final GattClientBase.GattCallback callback;

    public WriteQueueResetRunnable(GattClientBase.GattCallback gattCallback) {
        this.callback = gattCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GattClientBase.GattCallback gattCallback = this.callback;
        if (gattCallback.closed) {
            return;
        }
        GattClientBase owner = gattCallback.owner;
        // Cleared before the call, so processWriteQueue sees no write outstanding.
        owner.writePending = false;
        owner.processWriteQueue();
    }
}
