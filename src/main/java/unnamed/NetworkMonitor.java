/*
 * Watches the default network through a ConnectivityCallback it owns. isCancelled records whether
 * an active network exists now and then registers that callback, while cancel unregisters the same
 * callback, so cancel goes with an earlier successful isCancelled.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Tracks the default network through ConnectivityManager.registerDefaultNetworkCallback.
 */
public final class NetworkMonitor implements Cancellable {

    public final ConnectivityCallback callback = new ConnectivityCallback(this, 1);
    public boolean connected;
    public final ServiceProvider connectivity;
    public final ListenerBroadcaster listener;

    public NetworkMonitor(ServiceProvider connectivity, ListenerBroadcaster listener) {
        this.connectivity = connectivity;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        ((ConnectivityManager) this.connectivity.get()).unregisterNetworkCallback(this.callback);
    }

    @Override
    public final boolean isCancelled() {
        Network network = ((ConnectivityManager) this.connectivity.get()).getActiveNetwork();
        // Seeds connected from the current active network before any callback arrives.
        this.connected = (network != null);

        try {
            ((ConnectivityManager) this.connectivity.get()).registerDefaultNetworkCallback(this.callback);
            return true;
        } catch (RuntimeException suppressed) {
            return false;
        }
    }
}
