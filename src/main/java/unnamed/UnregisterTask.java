package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Posted 20 s after an asynchronous provider call: unregisters the one-shot reply receiver in
 * receivers[0] if no reply has come by then.
 */
public final class UnregisterTask implements Runnable {
    public final Context context;
    public final BroadcastReceiver[] receivers;

    public UnregisterTask(Context context, BroadcastReceiver[] receivers) {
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
