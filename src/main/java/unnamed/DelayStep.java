package unnamed;

import android.content.Context;

/** A pause between two steps of a plan; running it (attachContext) waits delayMs. */
public class DelayStep implements Refreshable4 {
    public final long delayMs;

    public DelayStep(long delayMs) {
        this.delayMs = delayMs;
    }

    /** Sleeps delayMs in 50 ms slices and stops early when the thread is interrupted. */
    @Override
    public void attachContext(Context context) {
        long remaining = this.delayMs;
        try {
            while (remaining > 0L) {
                Thread.sleep(Math.min(50L, remaining));
                remaining -= 50L;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void release() {
    }
}
