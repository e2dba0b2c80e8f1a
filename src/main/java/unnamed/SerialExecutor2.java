/*
 * Executor that runs submitted tasks one at a time on a wrapped executor. Tasks wait in a queue
 * guarded by lock. A task is started only when none is active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.Unit;

public final class SerialExecutor2 implements Executor {
    public Runnable active;
    public final Executor executor;
    public final Object lock;
    public final ArrayDeque tasks = new ArrayDeque();

    public SerialExecutor2(Executor executor) {
        // Throws NullPointerException on a null executor.
        executor.getClass();
        this.executor = executor;
        this.lock = new Object();
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            // An empty queue gives null, which clears active so the next execute starts its task
            // immediately.
            Object objPoll = this.tasks.poll();
            Runnable runnable = (Runnable) objPoll;
            this.active = runnable;
            if (objPoll != null) {
                this.executor.execute(runnable);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        synchronized (this.lock) {
            // Each task is wrapped together with this executor before queueing.
            this.tasks.offer(new ContinuationTask(27, runnable, this));
            // While a task is active the new one just waits in the queue.
            if (this.active == null) {
                scheduleNext();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
