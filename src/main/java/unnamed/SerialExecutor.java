/*
 * Executor that runs submitted tasks one at a time on a delegate executor, queuing them in order
 * under a shared lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor delegate;
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> tasks;

    public SerialExecutor(Executor delegate2) {
        this.tasks = new ArrayDeque<>();
        this.delegate = delegate2;
    }

    public final boolean hasPending() {
        boolean pending;
        synchronized (this.lock) {
            pending = !this.tasks.isEmpty();
        }
        return pending;
    }

    /**
     * Takes the next queued task, records it as active and hands it to the delegate; an empty
     * queue leaves active null. It takes no lock itself, so execute calls it while holding lock.
     */
    public final void scheduleNext() {
        Runnable poll = tasks.poll();
        active = poll;
        if (poll != null) {
            delegate.execute(poll);
        }
    }

    @Override
    public final void execute(Runnable task) {
        synchronized (this.lock) {
            tasks.add(new TaskRunnable9(11, this, task));
            // A newly queued task starts right away only when nothing is active.
            if (active == null) {
                scheduleNext();
            }
        }
    }
}
