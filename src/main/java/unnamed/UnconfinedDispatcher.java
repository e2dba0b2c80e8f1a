package unnamed;

/**
 * Dispatcher that never dispatches: a coroutine resumed with it runs on in the thread that resumed
 * it. Only yield may ask it to dispatch, which it cannot do here.
 */
public final class UnconfinedDispatcher extends CoroutineDispatcher {
    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();

    private UnconfinedDispatcher() {
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return false;
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        throw new UnsupportedOperationException("limitedParallelism is not supported for Dispatchers.Unconfined");
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function. If you wrap Unconfined dispatcher in your code, make sure you properly delegate isDispatchNeeded and dispatch calls.");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Unconfined";
    }
}
