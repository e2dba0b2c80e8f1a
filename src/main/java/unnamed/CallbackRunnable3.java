/*
 * Runs one of three connection jobs on a BleHeartRateConnection, and the action number picks
 * which: 0 connects to the saved device, 1 tears the connection down, and any other value tries to
 * reconnect. Teardown cancels the pending timeout and any queued reconnect, takes a new connection
 * id, releases a pending write, closes GATT and clears the connection flags and the device.
 */
package unnamed;

import com.mc.miband1.ApplicationMC;

public final class CallbackRunnable3 implements Runnable {
    public final int action;
    public final BleHeartRateConnection connection;

    public CallbackRunnable3(BleHeartRateConnection connection, int action) {
        this.action = action;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.connection.connectToSavedDevice();
                return;
            case 1: {
                BleHeartRateConnection conn = this.connection;
                conn.cancelPendingTimeout();
                Runnable reconnect = conn.reconnectTask;
                if (reconnect != null) {
                    conn.mainHandler.removeCallbacks(reconnect);
                    conn.reconnectTask = null;
                }

                // Takes a new value from the shared counter, so the connection id differs from the
                // one held before teardown.
                conn.connectionId = conn.connectionCounter.incrementAndGet();
                GattOperation pending = conn.pendingWrite;
                if (pending != null) {
                    // Counts down the pending write's latch, so a thread awaiting that write is
                    // not left blocked by the teardown.
                    pending.doneLatch.countDown();
                }

                conn.closeGatt();
                conn.connecting.set(false);
                conn.connected = false;
                this.connection.device = null;
                return;
            }
            default: {
                BleHeartRateConnection conn = this.connection;
                conn.reconnectTask = null;
                // Reconnects only while enabled, with the ApplicationMC flag clear, a device
                // known, and no GATT object or live connection present.
                if (conn.enabled && !ApplicationMC.flagI && this.connection.device != null && this.connection.gatt == null && !this.connection.connected) {
                    this.connection.connect();
                }
                return;
            }
        }

    }

}
