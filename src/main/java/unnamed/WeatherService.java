// The band's weather module (capability 14) as WeatherProxyHandler uses it: when the weather was last refreshed for the band. Its packets are not in the checkout, so it handles none.
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

public class WeatherService extends BleCommandHandler {
    public long lastRefreshTime;

    public WeatherService(BLEManager bleManager) {
        super(bleManager);
    }

    @Override
    public void handle(BatteryNotifier notifier, int value, byte[] data) {
    }
}
