package unnamed;

/**
 * The executor that the event loops share for delayed tasks: it runs each one on the default
 * loop's thread (DefaultEventLoop) once it is due.
 */
public final class SharedExecutor {
    public static final SharedExecutor INSTANCE = new SharedExecutor();

    private SharedExecutor() {
    }

    /** now is the current System.nanoTime; the task runs when its nanoTime is reached. */
    public void schedule(long now, EventLoopImpl.DelayedTask task) {
        long delayMillis = Math.max(0L, (task.nanoTime - now) / 1000000L);
        DefaultEventLoop.INSTANCE.schedule(delayMillis, task, null);
    }
}
