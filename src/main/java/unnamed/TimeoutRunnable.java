package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * The last step of a database request (DataSyncReceiver.sendRequestWithTimeout): a request that
 * got no answer by now stops listening for one. An answer cancels this step.
 */
public final class TimeoutRunnable implements Runnable {
    public final Context context;
    public final BroadcastReceiver[] receivers;

    public TimeoutRunnable(Context context, BroadcastReceiver[] receivers) {
        this.context = context;
        this.receivers = receivers;
    }

    @Override
    public final void run() {
        try {
            context.unregisterReceiver(receivers[0]);
        } catch (Exception e) {
            // already unregistered
        }
    }
}
