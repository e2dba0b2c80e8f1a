/*
 * One-shot broadcast receiver. On an intent that AppUtils2.isInvalidIntent does not reject, it
 * hands the intent and true to its PairAction target, clears the Handler's queue, and unregisters
 * the receiver held in receivers[0]. Rejected intents are ignored and leave it registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class ReceiverUnregisterer extends BroadcastReceiver {
    public final int mode;
    /**
     * In mode 0 this must be a PreferenceSaver, since that branch casts it and would throw
     * ClassCastException otherwise.
     */
    public final PairAction target;
    public final Handler handler;
    public final BroadcastReceiver[] receivers;

    public ReceiverUnregisterer(PairAction target, Handler handler, BroadcastReceiver[] receivers, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.handler = handler;
        this.receivers = receivers;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BroadcastReceiver[] receiver;
        Handler handler;
        PairAction action;
        switch (mode) {
            default:
                if (!AppUtils2.isInvalidIntent(intent)) {
                    action = target;
                    action.accept(intent, (Boolean) true);
                    handler = this.handler;
                    // Passing null removes every callback and message queued on this Handler, not
                    // only ones this class posted.
                    handler.removeCallbacksAndMessages(null);
                    receiver = receivers;
                    // Unregistering a receiver that is not registered throws; such errors are
                    // swallowed here.
                    try {
                        context.unregisterReceiver(receiver[0]);
                        break;
                    } catch (Exception ignored) {
                        break;
                    }
                }
                break;
            case 0:
                if (!AppUtils2.isInvalidIntent(intent)) {
                    PreferenceSaver preferenceSaver = (PreferenceSaver) target;
                    preferenceSaver.accept(intent, (Boolean) true);
                    this.handler.removeCallbacksAndMessages(null);
                    receiver = receivers;
                    try {
                        context.unregisterReceiver(receiver[0]);
                        break;
                    } catch (Exception ignored) {
                        break;
                    }
                }
                break;
        }
    }
}
