/*
 * Two-step command timer for BandDataHandler. A runnable of any non-zero kind posts a kind-0 copy
 * of itself to the handler, and that copy reaches the handler through its target's target. When
 * the copy runs, a command that is still the handler's lastCommand is scheduled again while the
 * time since ackStartTime is below lastSyncTime. Once that limit is reached, the pending work is
 * cancelled, the session is reset and the command is handled.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedRunnable implements Runnable {
    public final int kind;
    public final byte command;
    public final Object target;

    public TimedRunnable(final Object target, final byte command, final int kind) {
        this.kind = kind;
        this.command = command;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Posted by a kind-1 runnable whose target is the handler
                final BandDataHandler bandDataHandler = (BandDataHandler)((TimedRunnable)this.target).target;
                final byte b = this.command;
                bandDataHandler.isOnOwnThread();
                // Nothing happens when the counter is invalid, the command is 0, or lastCommand no
                // longer equals this command.
                if (bandDataHandler.isCounterValid() && b != 0) {
                    if (b == bandDataHandler.lastCommand) {
                        if (SystemClock.elapsedRealtime() - bandDataHandler.ackStartTime < bandDataHandler.lastSyncTime) {
                            bandDataHandler.scheduleCommand(b);
                        }
                        else {
                            bandDataHandler.cancelPending();
                            bandDataHandler.resetSession(true, false);
                            bandDataHandler.handleCommand(b);
                        }
                    }
                }
                return;
            }
            default: {
                ((BandDataHandler)this.target).post(new TimedRunnable(this, this.command, 0));
                return;
            }
        }
    }
}
