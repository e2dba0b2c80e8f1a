package unnamed;

/**
 * Runs after a GATT operation has completed: the client may send its next queued write, and once
 * none is left its current stage queue moves on.
 */
public final class ContinueRunnable implements Runnable {
    public final GattClientBase.GattCallback callback;

    public ContinueRunnable(GattClientBase.GattCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback.closed) {
            return;
        }
        GattClientBase client = this.callback.client;
        client.writePending = false;
        client.processWriteQueue();
    }
}
