package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class SuspendingInvoker extends AbstractCoroutine implements SuspendAware {

    public SuspendingInvoker(CoroutineContext coroutineContext, boolean active) {
        // The middle flag to the parent constructor is always true.
        super(coroutineContext, true, active);
    }

    @Override
    public final Object await(FileCopyContinuation continuation) {
        // The result of awaitInternal is returned unchanged.
        Object obj = awaitInternal(continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return obj;
    }
}
