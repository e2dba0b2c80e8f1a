/*
 * Creates threads that all share one fixed name and daemon flag, for an executor or any other
 * ThreadFactory user.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public DaemonThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The parameter is reassigned to hold the new thread.
        runnable = (Runnable) (new Thread(runnable, this.threadName));
        ((Thread) runnable).setDaemon(this.daemon);
        return (Thread) runnable;
    }
}
