/*
 * When resumed, this continuation stores the result, sets the top bit of state, and passes itself
 * back to the owner's resume method, returning whatever that gives.
 */
package unnamed;

public final class SuspendContinuation10 extends InterceptedContinuation {
    public final SuspendBlock owner;
    public SuspendBlock delegate;
    public int state;
    public Object result;

    public SuspendContinuation10(SuspendBlock owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
