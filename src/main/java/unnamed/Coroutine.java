package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * A task runner: its ready tasks are taken one at a time with poll (while the caller holds this
 * runner's lock) and run with runTask by the worker loop (UiTaskRunnable kind 17) on the
 * backend's executor. A task that asks to run again is put back with its new due time.
 */
public final class Coroutine {
    public static final Companion Companion = new Companion();
    public static final Logger logger = Logger.getLogger(Coroutine.class.getName());

    public final ExecutorBackend backend;
    private final ArrayList<AsyncTask2> readyTasks = new ArrayList<>();

    public Coroutine(ExecutorBackend backend) {
        this.backend = backend;
    }

    /** The first task that is due, taken off the list; null when none is due. */
    public AsyncTask2 poll() {
        long now = System.nanoTime();
        for (int i = 0; i < readyTasks.size(); i++) {
            AsyncTask2 task = readyTasks.get(i);
            if (task.nextExecuteNanoTime - now <= 0L) {
                readyTasks.remove(i);
                return task;
            }
        }
        return null;
    }

    /** Runs task once; a task that gives a delay is due again after it. */
    public void runTask(AsyncTask2 task) {
        long delayNanos = task.runOnce();
        if (delayNanos != -1L) {
            synchronized (this) {
                task.nextExecuteNanoTime = System.nanoTime() + delayNanos;
                readyTasks.add(task);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /** Runs the runner's worker loop on an executor. */
    public static final class ExecutorBackend {
        public final Executor executor;

        public ExecutorBackend(Executor executor) {
            this.executor = executor;
        }
    }
}
