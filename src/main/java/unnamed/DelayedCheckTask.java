/*
 * Runnable that records its creation time and a mode, and lets its check in run proceed at most
 * once, and only soon after construction.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public class DelayedCheckTask implements Runnable {
    public int attempts = 0;
    public boolean executed;
    public long lastRunTime = 0;
    public final int mode;
    public final long startTime;

    public DelayedCheckTask(Context context, int mode) {
        new WeakReference(context);
        this.startTime = System.currentTimeMillis();
        this.mode = mode;
        // attempts starts at 1, so the i >= 2 branch in run is reached only if a caller raises
        // this public field first.
        this.attempts = 1;
    }

    @Override
    public final void run() {
        // A call more than 1,000 ms after construction, or any call after the first successful
        // one, does nothing.
        if (!this.executed && System.currentTimeMillis() - this.startTime <= 1_000) {
            this.executed = true;

            int i = this.attempts;

            if (i >= 2) {
                switch (mode) {
                }
            }
            return;
        }
    }
}
