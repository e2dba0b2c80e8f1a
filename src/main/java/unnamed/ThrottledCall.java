/*
 * Deferred media command that is dropped unless more than 2000 ms have passed since the owner's
 * lastActionTime. Mode 0 goes to handlePlayerCommand, mode 1 to handleMediaPlayerCommand and any
 * other mode to handleMediaButton. For example, with the last action at t, a run at t+1500 does
 * nothing and a run at t+2500 dispatches the code.
 */
package unnamed;

import android.content.Context;

public final class ThrottledCall implements Runnable {
    public final int mode;
    public final int code;
    public final Context context;
    public final AudioPlayerStatus owner;

    public ThrottledCall(AudioPlayerStatus dispatcher, Context context, int code, int mode) {
        this.mode = mode;
        this.owner = dispatcher;
        this.context = context;
        this.code = code;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // The time is checked when the runnable executes, not when it is created, so
                // actions recorded in between still cancel it.
                if (System.currentTimeMillis() - this.owner.lastActionTime > 2000) {
                    // Each handler gets the code and the context, with null and "" as the last two
                    // arguments.
                    this.owner.handlePlayerCommand(this.code, this.context, null, "");
                    return;
                }
                return;
            case 1:
                if (System.currentTimeMillis() - this.owner.lastActionTime > 2000) {
                    this.owner.handleMediaPlayerCommand(this.code, this.context, null, "");
                    return;
                }
                return;
            default:
                if (System.currentTimeMillis() - this.owner.lastActionTime > 2000) {
                    this.owner.handleMediaButton(this.code, this.context, null, "");
                    return;
                }
                return;
        }
    }
}
