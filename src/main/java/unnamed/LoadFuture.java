package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The future of a PendingTaskRunner: runs its load (BackgroundTask5 kind 3). When the load never
 * ran because the future was cancelled first, the runner is still told, with no result, so that
 * the loader hears of the cancellation. PendingTaskRunner first named it LazyValue, which is the
 * reflection code's lazy scope value.
 */
public final class LoadFuture extends FutureTask {
    public final PendingTaskRunner runner;

    public LoadFuture(PendingTaskRunner runner, Callable callable) {
        super(callable);
        this.runner = runner;
    }

    @Override
    protected final void done() {
        Object result = null;
        try {
            result = get();
        } catch (InterruptedException e) {
            return;
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing the load", e.getCause());
        } catch (CancellationException e) {
            // result stays null
        }
        // The load itself posts its result once it has run (its flag is "cancelled" here).
        if (!this.runner.cancelled.get()) {
            this.runner.postOnMainThread(result);
        }
    }
}
