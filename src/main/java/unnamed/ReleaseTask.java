package unnamed;

import android.os.PowerManager;

/**
 * kind 1 frees the wake lock CallHandler took to send a call notification; kind 0 restores the
 * ringer after a call that was hung up on purpose.
 */
public final class ReleaseTask implements Runnable {
    public final CallHandler callHandler;
    public final int kind;

    public ReleaseTask(CallHandler callHandler, int kind) {
        this.callHandler = callHandler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CallHandler handler = this.callHandler;
        if (this.kind == 0) {
            handler.restoreRinger(handler.context);
            return;
        }
        PowerManager.WakeLock wakeLock = handler.wakeLock;
        if (wakeLock != null) {
            try {
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
