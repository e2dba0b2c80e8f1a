package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mc.miband1.helper.db.ContentProviderDB;

import java.util.concurrent.CountDownLatch;

/**
 * The one-shot receiver of ContentProviderDB.callProviderAndWait: the provider's reply to the call
 * (TaskRunnable5 puts the bundle under ContentProviderDB.payloadKey) is stored in holder[0], the
 * receiver is unregistered and the waiting thread is released.
 */
public final class SyncQueryTask extends BroadcastReceiver {
    public final String action;
    public final Bundle[] holder;
    public final Context context;
    public final BroadcastReceiver[] receivers;
    public final String method;
    public final Bundle extras;
    public final CountDownLatch latch;

    public SyncQueryTask(String action, Bundle[] holder, Context context, BroadcastReceiver[] receivers,
                         String method, Bundle extras, CountDownLatch latch) {
        this.action = action;
        this.holder = holder;
        this.context = context;
        this.receivers = receivers;
        this.method = method;
        this.extras = extras;
        this.latch = latch;
    }

    @Override
    public final void onReceive(Context c, Intent intent) {
        if (intent == null || !action.equals(intent.getAction()) || AppUtils2.isInvalidIntent(intent)) {
            return;
        }
        holder[0] = intent.getBundleExtra(ContentProviderDB.payloadKey);
        try {
            context.unregisterReceiver(receivers[0]);
        } catch (Exception ex) {
        }
        latch.countDown();
    }
}
