/*
 * Runnable whose mode picks one of two completion steps. Mode 0 treats the task as a
 * ForegroundWorkRunnable and either cancels the session or sets its result from the notifier's
 * async foreground info. Any other mode cancels a plain future once the worker's result future
 * holds an Outcome2.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

public final class FutureDispatchRunnable implements Runnable {


    public final Runnable task;
    public final ListenableFuture future;
    public final int mode;

    /**
     * The session is stored as a ListenableFuture and cast back to DeferredResult in mode 0, so
     * callers must pass a task and future of the types that the chosen mode casts to.
     */
    public FutureDispatchRunnable(Runnable runnable, DeferredResult session, int mode) {

        this.mode = mode;
        this.task = runnable;
        this.future = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ForegroundWorkRunnable workRunnable = (ForegroundWorkRunnable) this.task;
                DeferredResult session = (DeferredResult) this.future;
                int flags = ForegroundWorkRunnable.FLAGS;
                // An Outcome2 value in the work future cancels the session with interruption; any
                // other value chains the session to the foreground-info future.
                if (!(workRunnable.future.value instanceof Outcome2)) {
                    session.setFuture(workRunnable.notifier.getForegroundInfoAsync());
                    return;
                } else {
                    session.cancel(true);
                    return;
                }
            default:
                FutureWorker worker = (FutureWorker) this.task;
                Future future = (Future) this.future;
                // Only an Outcome2 value triggers cancellation; any other value leaves the future
                // untouched.
                if (worker.workerResultFuture.value instanceof Outcome2) {
                    future.cancel(true);
                    return;
                }
                return;
        }
    }
}
