/*
 * Continuation that, when resumed, stores the incoming result, sets the sign bit of state without
 * touching its other bits, and re-enters host.execute with itself.
 */
package unnamed;

public final class ResumableContinuation extends InterceptedContinuation {
    public Object result;
    public final ContinuationHost host;
    public int state;

    public ResumableContinuation(ContinuationHost host, Continuation2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.host.execute(null, this);
    }
}
