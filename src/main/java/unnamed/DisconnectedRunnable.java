package unnamed;

/**
 * The scale dropped the connection (the status is the GATT status of the change): the client is
 * marked disconnected and its connection closed.
 */
public final class DisconnectedRunnable implements Runnable {
    public final GattClientBase.GattCallback callback;
    public final int status;

    public DisconnectedRunnable(GattClientBase.GattCallback callback, int status) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public final void run() {
        GattClientBase client = this.callback.client;
        client.connected = false;
        client.disconnect(false);
    }
}
