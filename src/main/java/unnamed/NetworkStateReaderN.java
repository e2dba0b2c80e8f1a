/*
 * Keeps a ValueNotifier's value in step with the device's default network. start registers the
 * callback, whose events re-read the state through NetworkStateReader.readNetworkState and push it
 * with setValue, and stop unregisters it. getValue reads the same state directly, so a reader sees
 * the current state before any event arrives.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Tracks the active network's state from API 24, through a default network callback
 * (SyncSources' cacheSource, read by the network constraints).
 */
public final class NetworkStateReaderN extends ValueNotifier {
    public final ConnectivityManager connectivityManager;
    /**
     * One callback object per instance, so stop hands unregisterNetworkCallback the very object
     * start registered; its connectivityManager is read only when an event fires, after the
     * constructor has set it.
     */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            // The whole state is read again rather than taken from capabilities, so it always
            // describes the current default network.
            setValue(NetworkStateReader.readNetworkState(connectivityManager));
        }

        @Override
        public void onLost(Network network) {
            setValue(NetworkStateReader.readNetworkState(connectivityManager));
        }
    };

    public NetworkStateReaderN(Context context, TaskExecutor executor) {
        super(context, executor);
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public final Object getValue() {
        return NetworkStateReader.readNetworkState(this.connectivityManager);
    }

    /** A callback the system refuses (no permission, too many callbacks) leaves the state as read. */
    @Override
    public final void start() {
        try {
            this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException | SecurityException e) {
            WorkManagerInstance.getInstance();
        }
    }

    @Override
    public final void stop() {
        try {
            // Unregistering a callback that was never registered, as after a failed start, throws
            // IllegalArgumentException; it is caught so stop never throws.
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException | SecurityException e) {
            WorkManagerInstance.getInstance();
        }
    }
}
