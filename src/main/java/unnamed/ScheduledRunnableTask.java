/*
 * Wraps a Runnable with a time and a scheduler held by ScheduledTaskBase. run delegates to the
 * runnable, and toString shows the runnable's class name, hex address, time and scheduler.
 */
package unnamed;

public final class ScheduledRunnableTask extends ScheduledTaskBase {
    public final Runnable runnable;

    public ScheduledRunnableTask(Runnable runnable, long time, TaskScheduler taskScheduler) {
        super(time, taskScheduler);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } finally {
            // getClass only throws NullPointerException if scheduler is null, and it does so after
            // the runnable has run.
            this.scheduler.getClass();
        }
    }

    @Override
    public final String toString() {
        Runnable runnable = this.runnable;
        return "Task[" + runnable.getClass().getSimpleName() + "@" + BlockTableS.hexAddress(runnable) + ", " + this.time + ", " + this.scheduler + "]";
    }
}
