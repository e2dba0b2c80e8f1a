/*
 * Runnable that triggers a BackgroundDataLoader's pending work and hands values back to the main
 * thread. run clears the scheduled flag, then calls executePendingTask. postOnMainThread wraps the
 * value in a BackgroundTask2 of kind 12 and posts it to one Handler on the main looper. The
 * constructor also builds a LoadFuture from this runner and a BackgroundTask5 of kind 3.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingTaskRunner implements Runnable {
    public static Handler mainHandler;
    public boolean scheduled;
    public final BackgroundDataLoader taskQueue;
    public volatile int state;
    public final AtomicBoolean started;
    public final AtomicBoolean cancelled;
    public final LoadFuture scheduler;

    public PendingTaskRunner(BackgroundDataLoader taskQueue) {
        this.taskQueue = taskQueue;
        // Starts in state 1 (pending); the loader's executePendingTask makes it 2 (running) and
        // BackgroundTask2 kind 12 makes it 3 (finished).
        this.state = 1;
        this.started = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        BackgroundTask5 backgroundTask5 = new BackgroundTask5(this, 3);
        this.scheduler = new LoadFuture(this, backgroundTask5);
    }

    public final void postOnMainThread(Object value) {
        Handler handler;
        // The main-thread handler is created lazily and shared by all instances
        synchronized (PendingTaskRunner.class) {
            handler = mainHandler;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                mainHandler = handler;
            }
        }
        // Posting means the value is handled on the main thread whatever thread calls this.
        handler.post(new BackgroundTask2(12, this, value));
    }

    @Override
    public final void run() {
        // The flag is cleared before executePendingTask, so the runner already reads as
        // unscheduled while the task executes.
        this.scheduled = false;
        this.taskQueue.executePendingTask();
    }
}
