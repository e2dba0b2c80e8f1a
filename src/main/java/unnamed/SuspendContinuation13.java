/*
 * Resume point for owner.execute: it stores the resumed value in result, sets the top bit of
 * label, and re-enters execute with a null first argument and this object. This class writes only
 * label and result.
 */
package unnamed;

public final class SuspendContinuation13 extends InterceptedContinuation {

    public int label;
    public Object result;
    public SuspendFunction state;
    public FoldOperation stateFlow;
    public ValueBox collector;
    public Object value;
    public ValueBox source;
    public final SuspendFunction owner;

    public SuspendContinuation13(SuspendFunction owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
