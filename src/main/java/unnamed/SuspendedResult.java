package unnamed;

public final class SuspendedResult extends CompletableCoroutine implements SuspendAware {
    public SuspendedResult(FutureOwner future) {
        super(true);
        initOwner(future);
    }

    public final boolean completeExceptionally(Throwable th) {
        return completeWith(new ContinuationState2(th, false, 2, null));
    }

    @Override // unnamed.SuspendAware
    public final Object await(FileCopyContinuation fileCopyContinuation) {
        Object awaitValue = awaitValue(fileCopyContinuation);
        my0 suspended = my0.COROUTINE_SUSPENDED;
        return awaitValue;
    }
}
