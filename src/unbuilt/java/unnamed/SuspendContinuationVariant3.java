/*
 * Continuation that hands each resumption back to its body, storing the result in state and
 * re-entering body.call with itself.
 */
package unnamed;

public final class SuspendContinuationVariant3
        extends InterceptedContinuation {
    public final ContinuationBody body;

    public Object state;
    public int label;
    public ContinuationBody pendingBody;
    public Object pendingValue;

    public SuspendContinuationVariant3(
            ContinuationBody body, Continuation2 completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        // Sets the sign bit of label before the call, keeping its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.body.call(null, this);
    }
}
