/*
 * Holds the saved state of a suspended call into target: invokeSuspend stores the outcome, flags
 * label and re-enters target.handle with this same continuation, so the handler can read result
 * and its saved fields.
 */
package unnamed;

public final class StepsContinuation extends InterceptedContinuation {

    public final SuspendHandler target;
    public int label;
    public Object result;
    public SuspendHandler owner;
    public FlowState flowState;
    public ScopeHandle scope;

    public StepsContinuation(SuspendHandler target, InterceptedContinuation continuationBodyKt) {
        super(continuationBodyKt);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets only the sign bit and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return target.handle(null, this);
    }

}
