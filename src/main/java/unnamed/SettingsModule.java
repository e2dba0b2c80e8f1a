package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.concurrent.ConcurrentHashMap;

// The band's settings handler of the command channel (capability 10): it keeps the values of the
// band's settings by key. The band's settings packets are not in the checkout, so a packet it is
// handed changes nothing.
public final class SettingsModule extends BleCommandHandler {
    public final ConcurrentHashMap settingsMap = new ConcurrentHashMap();

    public SettingsModule(BLEManager bleManager) {
        super(bleManager);
    }

    @Override
    public final void handle(BatteryNotifier notifier, int value, byte[] data) {
    }
}
