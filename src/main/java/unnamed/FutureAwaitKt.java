/*
 * Waits for a Netty ChannelFuture from coroutine code. A future that is already complete is
 * answered at once, either with its value or by throwing its unwrapped cause. Otherwise a listener
 * ties the future to an EventCallback built on the intercepted continuation, and awaitResult gives
 * the result. Any Throwable, checked or not, is rethrown unchanged through rethrow.
 */
package unnamed;

import io.netty.channel.ChannelFuture;
import io.netty.util.concurrent.Future;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaitKt {
    public static final OperatorFunction unconfinedDispatcher = OperatorFunction.RESUME_WITH_FAILURE;
    public static final OperatorFunction defaultDispatcher = OperatorFunction.RESUME_WITH_WRITE_FAILURE;

    public static final Object await(ChannelFuture future, FoldOperation dispatcher, InterceptedContinuation cont) {
        try {
            // The completed path never registers a listener, so no callback object is created.
            if (future.isDone()) {
                try {
                    return future.get();
                } catch (Throwable e) {
                    // unwrap nested ExecutionExceptions down to the real cause
                    Throwable cause = e;
                    // Each pass goes one level down. An ExecutionException wrapping another
                    // ExecutionException wrapping an IOException ends at the IOException. The loop
                    // stops at an exception with no cause, which is then thrown as it is.
                    while (cause instanceof ExecutionException && cause.getCause() != null) {
                        cause = cause.getCause();
                        if (cause == null) {
                            ObjectUtils.throwNpe();
                            throw null;
                        }
                    }
                    throw cause;
                }
            }
            // The continuation is intercepted before being wrapped, so resumption goes through its
            // dispatcher. The 1 is passed to EventCallback as given.
            EventCallback awaitFuture = new EventCallback(ContinuationUtil.intercept(cont), 1);
            // The listener gets the future, the callback and the dispatcher, and resumes the
            // callback when the future completes.
            future.addListener(new FutureContinuationListener((Future) future, awaitFuture, dispatcher));
            Object result = awaitFuture.awaitResult();
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable undeclared) {
            // rethrow never returns normally. The throw here only satisfies the compiler's flow
            // check.
            throw rethrow(undeclared);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
