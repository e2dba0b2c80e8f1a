package unnamed;

import android.content.Context;

/**
 * Gives the ringer back its saved mode after CallHandler silenced it. kind 0 is the 90 s safety
 * restore after silencing, 1 the restore after a call ended, 2 the restore after a call that was
 * hung up on purpose.
 */
public final class RestoreRingerTask implements Runnable {
    public final CallHandler callHandler;
    public final Context context;
    public final int kind;

    public RestoreRingerTask(CallHandler callHandler, Context context, int kind) {
        this.callHandler = callHandler;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CallHandler handler = this.callHandler;
        // The safety restore is skipped while a call is still tracked.
        if (this.kind == 0 && handler.callStartTime > 0) {
            return;
        }
        handler.restoreRinger(this.context);
        handler.ringerMuted = false;
    }
}
