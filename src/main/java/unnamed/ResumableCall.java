/*
 * Continuation that stores the value it is resumed with in result, sets the sign bit of label
 * while keeping its lower bits, and passes itself to owner.resume with a null first argument.
 */
package unnamed;

public final class ResumableCall extends InterceptedContinuation {
    public Object result;
    public int label;
    public final ContinuationBody owner;

    public ResumableCall(ContinuationBody continuationBody, Continuation2 continuation2) {
        super(continuation2);
        this.owner = continuationBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
