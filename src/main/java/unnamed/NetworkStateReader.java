/*
 * Builds an androidx.work NetworkState snapshot from a ConnectivityManager; the static block
 * creates a tag through WorkManagerInstance.createTag when the class loads.
 */
package unnamed;

import android.net.ConnectivityManager;
import androidx.work.impl.constraints.NetworkState;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.core.net.ConnectivityManagerCompat;

public abstract class NetworkStateReader {

    public static final int STATE_NONE = 0;

    static {
        WorkManagerInstance.createTag("NetworkStateTracker");
    }

    public static final NetworkState readNetworkState(ConnectivityManager connectivityManager) {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean validated = false;
        // validated stays false when no capabilities object is returned or the lookup throws
        // SecurityException.
        try {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(ConnectivityHelper2.getActiveNetwork(connectivityManager));
            if (networkCapabilities != null) {
                validated = networkCapabilities.hasCapability(16);
            }
        } catch (SecurityException e) {
            WorkManagerInstance.getInstance();
        }
        // The last argument is true only for a non-null, non-roaming active network; with no
        // active network, both connected and this flag are false.
        return new NetworkState(connected, validated, ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager), (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) ? false : true);
    }
}
