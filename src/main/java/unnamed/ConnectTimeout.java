package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The timeout step of a reconnect attempt (TaskRunnable6 kind 14, with kind 2): the task, the
 * connection generation it belongs to and the attempt's started flag. Nothing creates that kind,
 * so the step only holds what it is given and does nothing when run.
 */
public final class ConnectTimeout implements Runnable {
    public final TaskRunnable6 task;
    public final long generation;
    public final AtomicBoolean started;
    public final int kind;

    public ConnectTimeout(TaskRunnable6 task, long generation, AtomicBoolean started, int kind) {
        this.task = task;
        this.generation = generation;
        this.started = started;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
