/*
 * Holds the saved state of one suspended SuspendFunction call (label, result and saved locals),
 * and resumes by calling the owner's execute again with itself.
 */
package unnamed;

public final class ContinuationImpl3 extends InterceptedContinuation {
    public final SuspendFunction owner;
    public int label;
    public Object result;
    public SuspendFunction savedFunction;
    public SavedState savedState;

    public ContinuationImpl3(SuspendFunction suspendFunction, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so execute continues from
        // the stored label instead of starting a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
