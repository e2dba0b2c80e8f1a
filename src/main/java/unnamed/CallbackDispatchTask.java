/*
 * Runnable that forwards one stored Bundle to serviceHolder.callback, choosing the method by
 * opCode: 0 unminimized, 1 message channel ready, 2 warmup completed, any other code minimized.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackDispatchTask implements Runnable {
    public final int opCode;

    public final Bundle bundle;
    public final ActivityCallbacks3 serviceHolder;


    public CallbackDispatchTask(final ActivityCallbacks3 serviceHolder, final Bundle bundle, int opCode) {
        this.opCode = opCode;
        this.serviceHolder = serviceHolder;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // serviceHolder.callback is read when run executes, not when the task is built, so a
        // callback replaced in between receives the call.
        switch (opCode) {
            case 0: {
                serviceHolder.callback.onUnminimized(bundle);
                return;
            }
            case 1: {
                serviceHolder.callback.onMessageChannelReady(bundle);
                return;
            }
            case 2: {
                serviceHolder.callback.onWarmupCompleted(bundle);
                return;
            }
            default: {
                serviceHolder.callback.onMinimized(bundle);
            }
        }
    }
}
