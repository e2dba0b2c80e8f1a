/*
 * Handles only messages whose what is 1, releasing the ValueHolder5 in obj; other messages return
 * false so the Handler processes them itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((ValueHolder5) message.obj).release();
        return true;
    }
}
