package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Runs the blocks dispatched to it on dispatcher, with at most parallelism of them running at a
 * time. Each worker takes blocks from the queue until it is empty, and after a run of blocks gives
 * the underlying dispatcher back a turn when it needs one.
 */
public final class LimitedDispatcher extends CoroutineDispatcher {
    // Blocks a worker runs before it lets the underlying dispatcher reschedule it.
    private static final int FAIRNESS_LIMIT = 16;

    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Object workerAllocationLock = new Object();
    private int runningWorkers;

    public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        SqliteSettings.checkParallelism(parallelism);
        return parallelism >= this.parallelism ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        this.queue.add(block);
        if (!tryAllocateWorker()) {
            return;
        }
        Runnable task = obtainTaskOrDeallocateWorker();
        if (task == null) {
            return;
        }
        this.dispatcher.dispatch(this, new Worker(task));
    }

    private boolean tryAllocateWorker() {
        synchronized (this.workerAllocationLock) {
            if (this.runningWorkers >= this.parallelism) {
                return false;
            }
            this.runningWorkers++;
            return true;
        }
    }

    /**
     * The next queued block, or null after giving up the worker slot when the queue is empty.
     */
    private Runnable obtainTaskOrDeallocateWorker() {
        while (true) {
            Runnable next = this.queue.poll();
            if (next != null) {
                return next;
            }
            synchronized (this.workerAllocationLock) {
                this.runningWorkers--;
                if (this.queue.isEmpty()) {
                    return null;
                }
                this.runningWorkers++;
            }
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher + ".limitedParallelism(" + this.parallelism + ')';
    }

    private final class Worker implements Runnable {
        private Runnable currentTask;

        Worker(Runnable task) {
            this.currentTask = task;
        }

        @Override
        public final void run() {
            int fairnessCounter = 0;
            while (true) {
                this.currentTask.run();
                Runnable next = obtainTaskOrDeallocateWorker();
                if (next == null) {
                    return;
                }
                this.currentTask = next;
                fairnessCounter++;
                if (fairnessCounter >= FAIRNESS_LIMIT && LimitedDispatcher.this.dispatcher.isDispatchNeeded(LimitedDispatcher.this)) {
                    LimitedDispatcher.this.dispatcher.dispatch(LimitedDispatcher.this, this);
                    return;
                }
            }
        }
    }
}
