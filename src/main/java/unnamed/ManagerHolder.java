package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * Holds the BLE manager for TaskRunnable6 kind 15, which sends the end marker step to the band.
 */
public final class ManagerHolder {
    public final BLEManager manager;

    public ManagerHolder(BLEManager manager) {
        this.manager = manager;
    }
}
