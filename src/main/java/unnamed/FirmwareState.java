package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

// The band's module for the AGPS upload (id 0x42, ServiceCommandTask2 14); it holds the upload's controller. The band's packets for this module are not in the checkout, so it handles none.
public final class FirmwareState extends BleCommandHandler {
    public OldVersionsController controller;

    public FirmwareState(BLEManager bleManager) {
        super(bleManager);
    }

    @Override
    public void handle(BatteryNotifier notifier, int value, byte[] data) {
    }
}
