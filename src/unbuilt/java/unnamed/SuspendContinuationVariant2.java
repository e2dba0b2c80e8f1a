/*
 * Continuation that, on resume, stores the result, sets the sign bit of label, and re-enters the
 * owner's runStep with false and itself.
 */
package unnamed;

public final class SuspendContinuationVariant2 extends InterceptedContinuation {
    public ContinuationState continuation;
    public final SuspendHost owner;
    public int label;
    public Object result;
    public boolean started;
    public SuspendHost stateMachine;

    public SuspendContinuationVariant2(SuspendHost owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return owner.runStep(false, this);
    }
}
