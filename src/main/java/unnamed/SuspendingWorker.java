package unnamed;

/**
 * Owner of the suspend functions that SuspendContinuation3, SuspendStateContinuation and ChunkedContinuation
 * resume into, with the worker states they read; plain: nothing in the checkout creates those continuations or
 * a worker, so only the resumed calls and the two states they name are declared.
 */
public abstract class SuspendingWorker {
    public static final Companion Companion = new Companion();
    public static final WorkerState idleState = new WorkerState();
    public static final WorkerState defaultState = new WorkerState();

    public abstract Object doWork(Object argument, InterceptedContinuation continuation);

    public abstract Object runStep(Object argument, int step, InterceptedContinuation continuation);

    public abstract Object process(InterceptedContinuation continuation);

    public static final class Companion {
    }

    public static final class WorkerState {
    }
}
