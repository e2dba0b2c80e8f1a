/*
 * Runs tasks either on the calling thread or on the main thread, as picked by kind. Kind 1 posts
 * each task to a Handler on the main Looper, so it runs later. Any other kind, including the
 * shared DIRECT instance with kind 0, runs the task at once inside execute.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor, TaskExecutor {
    public static final ThreadExecutor DIRECT = new ThreadExecutor(0);
    public final int kind;

    public ThreadExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            default: {
                runnable.run();
                return;
            }
            case 1: {
                // Tasks posted to the main Looper run one after another in the order they were
                // posted.
                new Handler(Looper.getMainLooper()).post(runnable);
                return;
            }
            case 0:
        }
        runnable.run();
    }

    /**
     * Nothing is held back: each task was run or posted by execute.
     */
    @Override
    public final void flush() {
    }
}
