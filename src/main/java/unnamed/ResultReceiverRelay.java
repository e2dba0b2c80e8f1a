/*
 * Broadcast receiver that acts on one valid intent. It reads a bundle extra and hands it, with the
 * callback, to a BundleCallbackRunner on a new thread. It then clears everything queued on the
 * shared handler and unregisters the first receiver in the array. The three collaborators come
 * from the constructor and are never replaced.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public final class ResultReceiverRelay extends BroadcastReceiver {

    public final Handler handler;
    public final DataSyncReceiver.ResultCallback callback;
    public final BroadcastReceiver[] receivers;

    public ResultReceiverRelay(DataSyncReceiver.ResultCallback callback, Handler handler, BroadcastReceiver[] receivers) {
        this.callback = callback;
        this.handler = handler;
        this.receivers = receivers;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // An invalid intent returns early, so the callback never runs and the handler queue and
        // registration stay as they were.
        if (AppUtils2.isInvalidIntent(intent)) {
            return;
        }

        Bundle b = intent.getBundleExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
        new Thread(new BundleCallbackRunner(callback, b)).start();

        // A null token removes every pending callback and message posted to this handler, not just
        // the ones from this class.
        handler.removeCallbacksAndMessages(null);
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that and any other exception is ignored here.
            context.unregisterReceiver(receivers[0]);
        } catch (Exception ex) {
            // ignore
        }

    }

}
