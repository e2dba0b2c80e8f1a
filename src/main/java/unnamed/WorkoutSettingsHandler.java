package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

// The band's module for its workout list settings (id 0x3f, ServiceCommandTask2 2). The band's packets for this module are not in the checkout, so it handles none.
public final class WorkoutSettingsHandler extends BleCommandHandler {

    public WorkoutSettingsHandler(BLEManager bleManager) {
        super(bleManager);
    }

    @Override
    public void handle(BatteryNotifier notifier, int value, byte[] data) {
    }
}
