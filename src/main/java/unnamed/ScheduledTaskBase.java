package unnamed;

/**
 * A task of the coroutine scheduler: when it was submitted (time) and the context it runs in
 * (scheduler), by default the non-blocking one submitted at time 0.
 */
public abstract class ScheduledTaskBase implements Runnable {
    public long time;
    public TaskScheduler scheduler;

    public ScheduledTaskBase() {
        this(0L, new ValueHolder4(0));
    }

    public ScheduledTaskBase(long time, TaskScheduler scheduler) {
        this.time = time;
        this.scheduler = scheduler;
    }
}
