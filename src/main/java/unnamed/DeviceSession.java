package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

// The band session that the service's workout receiver updates (ServiceActionReceiver 5, on a hidden action); the band's command for it is not in the checkout, so update does nothing.
public final class DeviceSession {
    public final BLEManager manager;

    private DeviceSession(BLEManager manager) {
        this.manager = manager;
    }

    public static DeviceSession of(BLEManager manager) {
        return new DeviceSession(manager);
    }

    public final void update() {
    }
}
