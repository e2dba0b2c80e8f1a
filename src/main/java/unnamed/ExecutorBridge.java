package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Hands the server's tasks to an executor while the server runs (state 0). Once the server is
 * stopping (state 2) a task goes to task, the executor set for the stop, or runs on the calling
 * thread when none is set, so that work still pending can finish while the groups shut down.
 * release ends the bridge: later tasks are refused.
 */
public final class ExecutorBridge implements Executor {
    public final Executor delegate;
    public volatile int state;
    public volatile Executor task;

    public ExecutorBridge(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        int current = this.state;
        if (current == 0) {
            this.delegate.execute(command);
        } else if (current == 2) {
            Executor stopping = this.task;
            if (stopping != null) {
                stopping.execute(command);
            } else {
                command.run();
            }
        } else {
            throw new RejectedExecutionException("The server has stopped");
        }
    }

    public void release() {
        this.state = 3;
        this.task = null;
    }
}
