package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * Failure callback of a connect request that ConnectionHost (kind 0) starts for one session
 * (token): when every try failed or timed out while the session is still the one connecting, the
 * attempt is given up and the reconnect alarm is set again.
 */
public final class ConnectErrorCallback implements IntCallback {
    public final ConnectionHost host;
    public final long token;

    public ConnectErrorCallback(ConnectionHost host, long token) {
        this.host = host;
        this.token = token;
    }

    @Override
    public final void accept(int status) {
        BLEManager manager = host.manager;
        if (token == manager.connectionGeneration && manager.connectState.get() == 1) {
            manager.connectStarted = false;
            manager.abortConnect();
            manager.scheduleReconnectAlarm();
        }
    }
}
