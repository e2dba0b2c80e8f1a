package unnamed;

public abstract class ThreadSchedulerBase extends EventLoop {

    // Hands the task over to the shared executor
    public void postDelayed(long time, EventLoopImpl.DelayedTask task) {
        SharedExecutor.INSTANCE.schedule(time, task);
    }

    /**
     * Subclasses supply the thread this loop runs on.
     */
    public abstract Thread getWorkerThread();

}
