/*
 * Registers a callback for changes to the system's default network, after getClass rejects a null
 * manager or callback.
 */
package unnamed;

import android.net.ConnectivityManager;

public abstract class NetworkUtils {
    public static final void registerNetworkCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        connectivityManager.getClass();
        networkCallback.getClass();
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
