/*
 * Resumable state for SuspendFunction.perform, keeping the resumed result, a label and a spilled
 * value between suspensions.
 */
package unnamed;

public final class ResumeState extends InterceptedContinuation {
    public Object result;
    public int label;
    public SpilledValue temp;
    public final SuspendFunction owner;

    public ResumeState(SuspendFunction function, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering owner.perform with this object as the last
        // argument.
        this.label |= 0x80000000;
        return this.owner.perform(null, 0, null, null, 0, this);
    }
}
