package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

/**
 * Default-network callback of a NetworkMonitor: each change of the network is handed to the main
 * thread (ActionTask3 kind 28), which updates the monitor and tells its listener.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object monitor;

    public ConnectivityCallback(Object monitor, int kind) {
        this.kind = kind;
        this.monitor = monitor;
    }

    public final void postState(boolean connected) {
        new Handler(Looper.getMainLooper()).post(new ActionTask3(this, connected, 28));
    }

    @Override
    public final void onAvailable(Network network) {
        postState(true);
    }

    @Override
    public final void onLost(Network network) {
        postState(false);
    }
}
