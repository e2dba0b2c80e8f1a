/*
 * Reads the active network's state through NetworkStateReader, both as the initial value and again
 * on each connectivity broadcast. getIntentFilter names the broadcast to receive, and handleIntent
 * publishes a fresh reading with setValue.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Tracks the active network's state before API 24, from connectivity broadcasts (SyncSources'
 * cacheSource, read by the network constraints).
 */
public final class NetworkStateReaderLegacy extends IntentForwarder {
    public final ConnectivityManager connectivityManager;

    public NetworkStateReaderLegacy(Context context, TaskExecutor executor) {
        super(context, executor);
        // The service is looked up once from the base class's context and reused for every
        // reading.
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public final Object getValue() {
        return NetworkStateReader.readNetworkState(this.connectivityManager);
    }

    @Override
    public final IntentFilter getIntentFilter() {
        return new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    @Override
    public final void handleIntent(Intent intent) {
        // The action is checked again, so an intent carrying any other action leaves the current
        // value unchanged.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            setValue(NetworkStateReader.readNetworkState(this.connectivityManager));
        }
    }
}
