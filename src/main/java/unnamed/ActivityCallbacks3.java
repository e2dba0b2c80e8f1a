package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives a custom tab's callbacks over binder and posts each one to the main thread, where it
 * reaches the client's callback.
 */
public class ActivityCallbacks3 extends RemoteCallbackStub {
    public final Handler f = new Handler(Looper.getMainLooper());
    public final o11 callback;

    public ActivityCallbacks3(o11 callback) {
        this.callback = callback;
    }
}
