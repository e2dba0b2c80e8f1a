package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.core.net.ConnectivityManagerCompat;

public abstract class NetworkStateReader {

    public static final int STATE_NONE = 0;

    static {
        WorkLogger.createTag("NetworkStateTracker");
    }

    /**
     * Snapshot of the active network. No active network gives connected=false and
     * notRoaming=false.
     */
    public static final NetworkState readNetworkState(ConnectivityManager connectivityManager) {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean validated = false;
        try {
            NetworkCapabilities networkCapabilities = ConnectivityHelper.getNetworkCapabilities(connectivityManager, ConnectivityHelper2.getActiveNetwork(connectivityManager));
            if (networkCapabilities != null) {
                // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED.
                validated = ConnectivityHelper.hasCapability(networkCapabilities, 16);
            }
        } catch (SecurityException e) {
            WorkLogger.get();
        }
        return new NetworkState(connected, validated, ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager), (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) ? false : true);
    }
}
