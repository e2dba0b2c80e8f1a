package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * The callbacks of the band's BLE manager (service) that the GATT handler reports the outcome of
 * a connect attempt to.
 */
public final class DeviceCallbacks {
    public final BLEManager service;

    public DeviceCallbacks(BLEManager service) {
        this.service = service;
    }

    /**
     * The connect attempt failed: the manager's attempt ends and counts as an error.
     */
    public void handleFailure() {
        service.abortConnect();
    }
}
