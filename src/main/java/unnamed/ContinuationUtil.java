package unnamed;

/**
 * Helpers over continuations: the intercepted form of a continuation, and a not yet intercepted
 * coroutine built from a two-argument suspend block.
 */
public final class ContinuationUtil {
    private ContinuationUtil() {
    }

    /**
     * An InterceptedContinuation is wrapped once by its context's interceptor; any other
     * continuation is its own intercepted form.
     */
    public static Continuation2 intercepted(Continuation2 continuation) {
        return continuation instanceof InterceptedContinuation ? ((InterceptedContinuation) continuation).intercepted() : continuation;
    }

    public static Continuation2 intercept(Continuation2 continuation) {
        return intercepted(continuation);
    }

    public static Continuation2 resolve(Continuation2 continuation) {
        return intercepted(continuation);
    }

    public static Continuation2 unwrap(Continuation2 continuation) {
        return intercepted(continuation);
    }

    /**
     * A compiled suspend lambda makes its own coroutine through create; any other block is run
     * by a continuation whose first step invokes it with the receiver and whose second step
     * passes the block's result on.
     */
    public static Continuation2 createContinuation(final FoldOperation block, final Object receiver, Continuation2 completion) {
        if (block instanceof BaseContinuation) {
            return ((BaseContinuation) block).create(receiver, completion);
        }
        return new InterceptedContinuation(completion) {
            private int label;

            @Override
            public Object invokeSuspend(Object result) throws Exception {
                // A failed result is rethrown as it is, as the block's own failure.
                if (result instanceof ResultFailure) {
                    Throwable failure = ((ResultFailure) result).exception;
                    if (failure instanceof Exception) {
                        throw (Exception) failure;
                    }
                    throw (Error) failure;
                }
                if (this.label == 0) {
                    this.label = 1;
                    return block.invoke(receiver, this);
                }
                if (this.label == 1) {
                    this.label = 2;
                    return result;
                }
                throw new IllegalStateException("This coroutine had already completed");
            }
        };
    }
}
