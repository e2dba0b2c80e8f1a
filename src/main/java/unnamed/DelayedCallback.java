package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;

/**
 * The time limit of a database request (DataSyncReceiver.sendRequestWithTimeout): a request that
 * got no answer in time stops listening for one, its later clean-up is dropped, and the caller
 * gets a null result on a worker thread, as a request without a context does. An answer cancels
 * this step.
 */
public final class DelayedCallback implements Runnable {
    public final Handler handler;
    public final Context context;
    public final BroadcastReceiver[] receivers;
    public final DataSyncReceiver.ResultCallback callback;

    public DelayedCallback(Handler handler, Context context, BroadcastReceiver[] receivers, DataSyncReceiver.ResultCallback callback) {
        this.handler = handler;
        this.context = context;
        this.receivers = receivers;
        this.callback = callback;
    }

    @Override
    public final void run() {
        handler.removeCallbacksAndMessages(null);
        try {
            context.unregisterReceiver(receivers[0]);
        } catch (Exception e) {
            // already unregistered
        }
        new Thread(new CallbackRunnable2(callback)).start();
    }
}
