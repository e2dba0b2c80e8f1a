package unnamed;

/**
 * A named task that a Coroutine runner runs on its backend's threads. runOnce does the work and
 * gives the delay in nanoseconds until it runs again, or -1 when it is done. tag is the queue
 * (LogLevelInfo) that the task belongs to, and nextExecuteNanoTime when it is due.
 */
public abstract class AsyncTask2 {
    public final String name;
    public final boolean cancelable;
    public LogLevelInfo tag;
    public long nextExecuteNanoTime = -1L;

    public AsyncTask2(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();

    @Override
    public String toString() {
        return name;
    }
}
