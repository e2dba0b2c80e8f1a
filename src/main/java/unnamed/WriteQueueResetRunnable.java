package unnamed;

public final class WriteQueueResetRunnable implements Runnable {
    public final GattConnection.GattCallback callback;

    public WriteQueueResetRunnable(GattConnection.GattCallback gattCallback) {
        this.callback = gattCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GattConnection.GattCallback gattCallback = this.callback;
        if (gattCallback.closed) {
            return;
        }
        GattConnection owner = gattCallback.owner;
        owner.writePending = false;
        owner.processWriteQueue();
    }
}
