package unnamed;

import android.bluetooth.BluetoothGatt;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Success callback of a connect request that ConnectionHost (kind 0) starts for one session
 * (token): kind 0, once the device is connected and its services are discovered, starts the
 * protocol of the session (ConnectionHost kind 7) on its own thread, once, while the session is
 * still the one connecting.
 */
public final class ConnectCallback implements SuccessCallback {
    // Kind 0: the ConnectionHost that started the request. Kind 1: the reconnect task
    // (TaskRunnable6 kind 14), which hands in the GATT and its own started flag.
    public final Object host;
    public final long token;
    public final int kind;
    public final BluetoothGatt gatt;
    private final AtomicBoolean started;

    public ConnectCallback(ConnectionHost host, long token, UserPreferences userPreferences, int kind) {
        this.host = host;
        this.token = token;
        this.kind = kind;
        this.gatt = null;
        this.started = new AtomicBoolean(false);
    }

    public ConnectCallback(TaskRunnable6 host, BluetoothGatt gatt, long token, AtomicBoolean started) {
        this.host = host;
        this.token = token;
        this.kind = 1;
        this.gatt = gatt;
        this.started = started;
    }

    @Override
    public final void onRequestCompleted() {
        if (kind != 0) {
            return;
        }
        BLEManager manager = ((ConnectionHost) host).manager;
        if (token == manager.connectionGeneration && manager.connectState.get() == 1 && !manager.closedFlag.get()) {
            manager.runFinishOnce(token, started);
        }
    }
}
