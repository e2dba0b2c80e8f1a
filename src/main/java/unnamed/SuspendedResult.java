package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendedResult extends CompletableCoroutine implements SuspendAware {
    public SuspendedResult(FutureOwner future) {
        super(true);
        initOwner(future);
    }

    public final boolean completeExceptionally(Throwable th) {
        return completeWith(new CompletedExceptionally(th, false, 2, null));
    }

    @Override // unnamed.SuspendAware
    public final Object await(FileCopyContinuation fileCopyContinuation) {
        Object awaitValue = awaitValue(fileCopyContinuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return awaitValue;
    }
}
