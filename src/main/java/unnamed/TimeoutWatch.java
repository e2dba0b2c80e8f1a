package unnamed;

import android.os.Handler;

/**
 * A pending timeout: BackgroundTask kind 18 posts kind 17 to the handler, which tells the callback
 * unless cancelled was set first. BackgroundTask first named it AppState, which is the widget
 * actions' licence gate (that class is unchanged).
 */
public final class TimeoutWatch {
    public final Handler handler;
    public final TimeoutCallback callback;
    // Read when the posted task runs, so a cancel before then suppresses onTimeout.
    public volatile boolean cancelled;

    public TimeoutWatch(Handler handler, TimeoutCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
