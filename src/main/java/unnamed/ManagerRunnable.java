package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * BLEManager's own deferred jobs: 0 connects once the reconnect interval has passed, 1 pings the
 * band while polling is on, 2 connects again at once after a hung connection was closed
 * (ConnectionHost kind 4), 4 turns Bluetooth back on after a reset, 5 makes the first connection
 * after the manager is built.
 */
public final class ManagerRunnable implements Runnable {
    public final BLEManager manager;
    public final int kind;

    public ManagerRunnable(BLEManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                manager.connectInternal(false);
                return;
            case 1:
                manager.pingDevice();
                return;
            case 2:
                manager.connectInternal(true);
                return;
            case 4:
                BleScanManager.enableBluetoothIfAllowed(manager.context);
                return;
            case 5:
                manager.connectDevice();
                return;
            default:
        }
    }
}
