/*
 * Job made with super(true) and attached to the given parent. It can be completed with a failure
 * and awaited by a continuation.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendedResult extends JobBase implements SuspendAware {
    public SuspendedResult(FutureOwner future) {
        super(true);
        initParentJob(future);
    }

    public final boolean completeExceptionally(Throwable th) {
        // Wraps the throwable in CompletedExceptionally and returns whatever complete reports.
        return complete(new CompletedExceptionally(th, false, 2, null));
    }

    @Override // unnamed.SuspendAware
    public final Object await(FileCopyContinuation fileCopyContinuation) {
        Object awaitValue = awaitInternal(fileCopyContinuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return awaitValue;
    }
}
