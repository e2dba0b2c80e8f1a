/*
 * Turns progress counts into whole percentages and hands each new percentage to the main thread
 * through an ActionRunnable7 that carries this reporter, which holds the ProgressHost callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ProgressReporter implements ProgressListener {
    public final ProgressHost callback;

    public boolean initial;

    public int lastPercent;

    public ProgressReporter(ProgressHost callback) {
        this.callback = callback;
        this.initial = true;
        // -1 matches no real percentage, so the first report, even 0%, is always posted.
        this.lastPercent = -1;
    }

    @Override
    public final void onProgress(long currentProgress, long totalSize) {
        // A zero or negative total would divide by zero or give meaningless percentages, so it is
        // skipped.
        if (totalSize <= 0L)
            return;
        // Long division truncates before rounding, so 999 of 1000 gives 99, not 100.
        int percent = Math.round((currentProgress * 100L) / totalSize);
        if (this.lastPercent != percent) {
            this.lastPercent = percent;
            new Handler(Looper.getMainLooper())
           .post(new ActionRunnable7(percent, 19, this));
        }
    }
}
