package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Posted 20 s after a blocking request (kind 0 from ContentProviderDB, 1 from DataSyncReceiver):
 * unregisters the reply receiver in receivers[0] if it is still registered.
 */
public final class ReceiverTimeout implements Runnable {
    public final int kind;
    public final Context context;
    public final BroadcastReceiver[] receivers;

    public ReceiverTimeout(Context context, BroadcastReceiver[] receivers, int kind) {
        this.kind = kind;
        this.context = context;
        this.receivers = receivers;
    }

    @Override
    public final void run() {
        // Unregistering throws if the reply already unregistered the receiver; that is ignored.
        try {
            context.unregisterReceiver(receivers[0]);
        } catch (Exception e) {
        }
    }
}
