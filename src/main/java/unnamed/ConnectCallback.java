package unnamed;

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
    public final ConnectionHost host;
    public final long token;
    public final int kind;
    private final AtomicBoolean started = new AtomicBoolean(false);

    public ConnectCallback(ConnectionHost host, long token, UserPreferences userPreferences, int kind) {
        this.host = host;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public final void onRequestCompleted() {
        if (kind != 0) {
            return;
        }
        BLEManager manager = host.manager;
        if (token == manager.connectionGeneration && manager.connectState.get() == 1 && !manager.closedFlag.get()) {
            manager.runFinishOnce(token, started);
        }
    }
}
