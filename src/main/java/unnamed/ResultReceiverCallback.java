/*
 * Forwards a received result to its owning receiver. The result is posted to the owner's handler
 * when one is set, and otherwise delivered right away on the calling thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;

public final class ResultReceiverCallback extends ResultReceiverStub {
    public final ResultReceiver2 owner;

    public ResultReceiverCallback(ResultReceiver2 receiver) {
        this.owner = receiver;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        ResultReceiver2 receiver = this.owner;
        Handler handler = receiver.handler;
        if (handler != null) {
            // The code and bundle are captured in a task for the handler's thread, and
            // TaskRunnable8 is given the selector 16.
            handler.post(new TaskRunnable8(receiver, i, bundle, 16));
        } else {
            receiver.onReceiveResult(i, bundle);
        }
    }
}
