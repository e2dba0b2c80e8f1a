/*
 * Broadcast receiver whose behaviour is picked by a mode fixed at construction, acting on the
 * NotifMoreFragment it holds. In mode 0 it passes the action of a matching intent to the
 * fragment's showMessage. In any other mode, a matching intent sets the fragment's waiting flag,
 * releases its initLatch and unregisters the fragment's globalReceiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;

public final class ActionReceiver2 extends BroadcastReceiver {
    public final int mode;
    public final NotifMoreFragment owner;

    public ActionReceiver2(NotifMoreFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int mode = this.mode;
        NotifMoreFragment owner = this.owner;
        switch (mode) {
            case 0:
                // Intents that AppUtils2.isInvalidIntent rejects are ignored in both branches, so
                // nothing reaches the fragment for them.
                if (!AppUtils2.isInvalidIntent(intent)) {
                    String action = intent.getAction();
                    if (action != null && (action.equals("10007") || action.equals("") || action.equals(""))) {
                        owner.showMessage(action);
                    }
                    break;
                }
                break;
            default:
                if (!AppUtils2.isInvalidIntent(intent) && intent.getAction().equals("")) {
                    // The flag is set before countDown, so a thread released from await on
                    // initLatch sees waiting as true.
                    owner.waiting = true;
                    CountDownLatch latch = owner.initLatch;
                    if (latch != null) {
                        latch.countDown();
                    }
                    try {
                        // unregisterReceiver throws if the receiver is not registered; swallowing
                        // the exception lets a repeated matching broadcast pass without crashing.
                        owner.getContext().unregisterReceiver(owner.globalReceiver);
                    } catch (Exception e) {
                    }
                    break;
                }
                break;
        }
    }
}
