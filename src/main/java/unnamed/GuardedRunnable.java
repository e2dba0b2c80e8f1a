package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task that runs at most once at a time: running is set while it is queued or running, and
 * DispatchTask2 kind 22 clears it once the task has run.
 */
public final class GuardedRunnable {
    public final Runnable task;
    public final AtomicBoolean running = new AtomicBoolean(false);

    public GuardedRunnable(Runnable task) {
        this.task = task;
    }
}
