/*
 * Runnable that stops the scan of the callback's GATT client and then marks that client connected.
 */
package unnamed;

public final class ResetTask implements Runnable {
    public final GattClientBase.GattCallback callback;

    public ResetTask(GattClientBase.GattCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        final GattClientBase client = this.callback.client;
        client.stopScan();
        client.connected = true;
    }
}
