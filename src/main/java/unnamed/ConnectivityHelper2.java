/*
 * Static wrapper returning ConnectivityManager.getActiveNetwork, which is null when no default
 * network exists.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public abstract class ConnectivityHelper2 {
    public static final Network getActiveNetwork(ConnectivityManager manager) {
        return manager.getActiveNetwork();
    }
}
