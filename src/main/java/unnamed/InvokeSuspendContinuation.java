/*
 * Continuation that runs a two-argument block with a fixed argument, passing itself as the
 * continuation, and steps through state on each resume.
 */
package unnamed;

public final class InvokeSuspendContinuation extends InterceptedContinuation
{

    @Override
    public final Object invokeSuspend(Object obj)
    {
        switch (state)
        {
        // Resumed after block ran: checks the incoming result, moves to state 2 and returns that
        // result.
        case 1:
            state = 2;
            ActivityImageUtils.throwOnFailure(obj);
            return obj;

        // First resume: checks the result, moves to state 1, then returns whatever block(arg,
        // this) returns.
        case 0:
            state = 1;
            ActivityImageUtils.throwOnFailure(obj);
            FoldOperation foldoperation = block;
            TypeChecks.checkFunctionArity(2, foldoperation);
            return foldoperation.invoke(arg, this);
        }
        // Any other state means the continuation is resumed after it already finished.
        StringConstantSupplier.throwIllegalState("This coroutine had already completed");
        return null;
    }

    public int state;
    public final FoldOperation block;
    public final Object arg;

    public InvokeSuspendContinuation(Continuation2 continuation, CoroutineContext coroutinecontext, FoldOperation foldoperation, Object obj)
    {
        super(continuation, coroutinecontext);
        block = foldoperation;
        arg = obj;
    }
}
