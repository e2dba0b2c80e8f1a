package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Watches the network before API 24: a receiver of the connectivity change broadcast re-reads the
 * active network and tells the listener when the connected state changes. Registering,
 * unregistering and the checks run one after another on executor, off the caller's thread.
 * isCancelled registers (true once the registration is queued) and cancel unregisters, as
 * NetworkMonitor does for API 24 and above.
 */
public final class ConnectivityMonitor implements Cancellable {
    public static final Executor executor = AsyncTask.SERIAL_EXECUTOR;

    public final Context a;
    public final ListenerBroadcaster listener;
    public final ServiceProvider c;
    public volatile boolean d;
    public volatile boolean e;
    public final BroadcastReceiver f = new IntentDispatchReceiver(this, 14);

    public ConnectivityMonitor(Context context, ServiceProvider connectivity, ListenerBroadcaster listener) {
        this.a = context.getApplicationContext();
        this.c = connectivity;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        executor.execute(new ConnectivityStateTask(this, 1));
    }

    @Override
    public final boolean isCancelled() {
        executor.execute(new ConnectivityStateTask(this, 0));
        return true;
    }
}
