package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Closing of executor services, for the platforms whose ExecutorService has no close().
 */
public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    /**
     * Shuts the executor down and waits until its tasks have finished. An interrupt while waiting
     * cancels the running tasks; the thread's interrupt flag is set again once they have ended.
     */
    public static void closeExecutor(ExecutorService executor) {
        if (executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (!executor.isTerminated()) {
            try {
                executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /** Closes the executor as closeExecutor does. */
    public static void shutdown(ExecutorService executor) {
        closeExecutor(executor);
    }
}
