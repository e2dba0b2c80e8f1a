package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The gate that ResourcePipeline gives its Downloader: a tile is fetched only while the device has
 * a connected network, since a download cannot succeed without one.
 */
public final class DefaultDownloadPolicy implements PowerGate {
    public final Context context;

    public DefaultDownloadPolicy(Context context) {
        this.context = context;
    }

    public final boolean isAllowed() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
