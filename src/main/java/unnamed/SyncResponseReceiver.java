package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Receives the answer to one SyncDispatcher request: the timeout posted on timeoutHandler is
 * cancelled, the receiver is unregistered, the request's callback gets the answer with success,
 * the request's thread ends and the dispatcher moves on to the next request.
 */
public final class SyncResponseReceiver extends BroadcastReceiver {
    public final SyncDispatcher dispatcher;
    public final HandlerThread readerThread;
    public final PairAction callback;
    public final Handler timeoutHandler;
    public final BroadcastReceiver[] receivers;

    public SyncResponseReceiver(SyncDispatcher dispatcher, HandlerThread readerThread, PairAction callback, Handler timeoutHandler, BroadcastReceiver[] receivers) {
        this.dispatcher = dispatcher;
        this.readerThread = readerThread;
        this.callback = callback;
        this.timeoutHandler = timeoutHandler;
        this.receivers = receivers;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.timeoutHandler.removeCallbacksAndMessages(null);
        try {
            this.dispatcher.context.unregisterReceiver(this.receivers[0]);
        } catch (Exception e) {
            // already unregistered
        }
        this.callback.accept(intent, Boolean.TRUE);
        try {
            Looper looper = this.readerThread.getLooper();
            looper.quit();
            this.readerThread.quit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.dispatcher.processNext();
    }
}
