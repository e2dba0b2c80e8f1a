/*
 * Single-use BroadcastReceiver whose behavior is set by the constructor through kind, with its
 * Object fields holding different types for each kind. Kind 0 stores the matching broadcast's
 * bundle in bundles[0] and counts down a CountDownLatch so a waiting thread can read the bundle.
 * Kind 2 hands the bundle to a ContentProviderDB.Callback. Kind 1 schedules a DispatchTask on a
 * HandlerThread. Every branch that acts also unregisters receivers[0], which is read at receive
 * time, so the caller can fill the array after construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.mc.miband1.helper.db.ContentProviderDB;

import java.util.concurrent.CountDownLatch;

public final class OneShotReceiver extends BroadcastReceiver {
    /**
     * Set to 0, 1 or 2 by the three constructors; kind 1 is handled by the default branch of
     * onReceive.
     */
    public final int kind;
    public final Object action;
    public final Object bundles;
    public final Object context;
    public final BroadcastReceiver[] receivers;
    public final Object latch;

    /**
     * Kind 1: action holds the HandlerThread, bundles the PairAction, context the Handler whose
     * pending work is cleared, and latch the SyncDispatcher.
     */
    public OneShotReceiver(SyncDispatcher rq, HandlerThread thread, PairAction pa, Handler handler, BroadcastReceiver[] rArray) {
        super();
        this.kind = 1;
        this.action = thread;
        this.bundles = pa;
        this.context = handler;
        this.receivers = rArray;
        this.latch = rq;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind){
            case 0:{
                String s = (String) this.action;
                // A broadcast with another action, or one that AppUtils2.isInvalidIntent rejects,
                // is ignored and leaves the receiver registered, so it keeps waiting for a
                // matching one.
                if (intent == null || !s.equals(intent.getAction()) || AppUtils2.isInvalidIntent(intent)) {
                    return;
                } else {
                    // getBundleExtra returns null when the extra is missing; that null is still
                    // stored and the latch still released, so the waiting side must handle it.
                    Bundle data = intent.getBundleExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                    ((Bundle[])bundles)[0] = data;
                    String key = AppConstants.KEY;
                    // unregisterReceiver throws IllegalArgumentException when the receiver is no
                    // longer registered; swallowing it lets a second delivery still reach the
                    // countdown.
                    try {
                        ((Context)this.context).unregisterReceiver(receivers[0]);
                    } catch (Exception exx) {
                    }

                    // The bundle is written before countDown, so a thread returning from await on
                    // this latch sees it.
                    try {
                        ((CountDownLatch)latch).countDown();
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }

                }
                return;
            }
            case 2:{
                // The provider's asynchronous reply (TaskRunnable5 puts the bundle under
                // ContentProviderDB.payloadKey) goes to the caller's callback.
                if (intent == null || !((String) this.action).equals(intent.getAction()) || AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                try {
                    ((Context) this.context).unregisterReceiver(receivers[0]);
                } catch (Exception exx) {
                }
                ((ContentProviderDB.Callback) this.bundles).onResult(intent.getBundleExtra(ContentProviderDB.payloadKey));
                return;
            }
            default:{
                Intent intent2 = intent;
                HandlerThread thread3 = (HandlerThread) action;
                // The DispatchTask runs on the HandlerThread's looper 200 ms later, not on the
                // thread delivering the broadcast.
                new Handler(thread3.getLooper()).postDelayed(new DispatchTask(this, (PairAction) bundles, intent2, thread3, 28), 200L);
                ((Handler) this.context).removeCallbacksAndMessages(null);
                try {
                    // Uses the onReceive Context parameter, because in this kind the context field
                    // holds a Handler.
                    context.unregisterReceiver(receivers[0]);
                } catch (Exception exx) {
                }
                return;
            }
        }
    }

    /**
     * Kind 2: the callback is kept in bundles, and latch stays null because this path never counts
     * down.
     */
    public OneShotReceiver(String s, String method, Bundle extras, ContentProviderDB.Callback callback, Context c, BroadcastReceiver[] rArray) {
        super();
        this.kind = 2;
        this.action = s;
        this.bundles = callback;
        this.context = c;
        this.receivers = rArray;
        this.latch = null;
    }

    /**
     * Kind 0: the caller keeps bArray and the latch and reads bArray[0] once the latch opens.
     */
    public OneShotReceiver(String s, Bundle[] bArray, Context c, BroadcastReceiver[] rArray, CountDownLatch latch) {
        super();
        this.kind = 0;
        this.action = s;
        this.bundles = bArray;
        this.context = c;
        this.receivers = rArray;
        this.latch = latch;
    }
}
