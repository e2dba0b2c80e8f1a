/*
 * Continuation for a suspending call into owner.execute. It holds the resume label, the saved
 * owner and callback, and the last result. invokeSuspend stores the result, marks the label and
 * re-enters execute with this continuation.
 */
package unnamed;

public final class SuspendingCoroutine extends InterceptedContinuation {
    public int label;
    public SuspendFunctionOwner savedOwner;
    public final SuspendFunctionOwner owner;
    public SuspendFunction.Callback savedCallback;
    public Object result;
    public SuspendingCoroutine(SuspendFunctionOwner owner, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption while keeping the state bits: label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0, null, this);
    }
}
