package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Callback of AutoFocusManager's handler: the retry message (what 1) that scheduleRetry queues
 * asks the camera to focus again. kind 0 is the auto-focus manager.
 */
public final class FocusMessageHandler implements Handler.Callback {
    public final int kind;
    public final Object target;

    public FocusMessageHandler(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Other codes return false, so the Handler's own handleMessage still runs.
        if (message.what != 1) {
            return false;
        }
        ((AutoFocusManager) target).requestAutoFocus();
        return true;
    }
}
