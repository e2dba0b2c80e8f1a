package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task at once, on the thread that hands it over.
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
