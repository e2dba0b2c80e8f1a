package unnamed;

/**
 * An event loop that runs delayed work; ThreadSchedulerBase hands its delayed tasks to the shared
 * executor (SharedExecutor).
 */
public abstract class EventLoopImpl extends EventLoop {

    /** Work that is due at nanoTime (System.nanoTime based). */
    public abstract static class DelayedTask implements Runnable {
        public final long nanoTime;

        public DelayedTask(long nanoTime) {
            this.nanoTime = nanoTime;
        }
    }
}
