package unnamed;

import android.bluetooth.BluetoothDevice;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * A step of BLEManager's connection that runs later or on another thread, for one session (or,
 * kind 5, one connect request):
 * 0 starts the GATT connection of a new session, 2 gives up a connection attempt that is still
 * pending when its time is over, 3 fails a session whose initialization did not end in time,
 * 4 and 6 handle an authentication timeout, 5 starts the scan for the band when the connect
 * request is still the latest, 7 finishes the authentication.
 */
public final class BleScheduledTask implements Runnable, SuccessCallback, IntCallback {
    public final int kind;
    public final long sessionId;
    public final BLEManager manager;

    public BleScheduledTask(int kind, long sessionId, BLEManager manager) {
        this.kind = kind;
        this.sessionId = sessionId;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The connect request of the session goes to the request handler, which opens the
                // GATT connection; this task hears how it ends (onRequestCompleted, accept).
                BluetoothDevice device = manager.device;
                if (sessionId != manager.connectionGeneration || manager.connectState.get() != 1 || device == null) {
                    return;
                }
                GattRequest request = new GattRequest(device);
                request.autoConnect = manager.autoConnect;
                request.attachOwner(manager.gattClient);
                request.setTimeoutMs(30000L);
                request.successCallback = this;
                request.failCallback = this;
                manager.gattClient.U(device, request);
                return;
            }
            case 2:
                if (sessionId == manager.connectionGeneration) {
                    manager.abortConnect();
                }
                return;
            case 3:
                manager.failSession(sessionId, "protocol initialization timed out");
                return;
            case 4:
            case 6:
                manager.onAuthTimeout(sessionId);
                return;
            case 5:
                if (sessionId == manager.eventCounter) {
                    BleScanManager.INSTANCE.startActiveScan();
                }
                return;
            case 7:
                manager.finishAuth(sessionId);
                return;
            default:
        }
    }

    /**
     * Kind 0: the device is connected and its services are discovered, so the session's
     * authentication begins.
     */
    @Override
    public final void onRequestCompleted() {
        manager.beginAuthentication(sessionId);
    }

    /**
     * Kind 0: the connection attempt failed or timed out; the session's attempt is given up and a
     * new one is scheduled.
     */
    @Override
    public final void accept(int status) {
        if (sessionId == manager.connectionGeneration && manager.connectState.get() == 1) {
            manager.abortConnect();
            manager.scheduleReconnectAlarm();
        }
    }
}
