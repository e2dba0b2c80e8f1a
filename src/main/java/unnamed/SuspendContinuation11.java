/*
 * Continuation that, on resume, records the resumed value in lastResult, sets the top bit of
 * stateBits, and calls owner.runSuspend with itself so the suspended run can continue.
 */
package unnamed;

public final class SuspendContinuation11 extends InterceptedContinuation {
    public CoroutineRunner fallbackOwner;
    public Object lastResult;
    public int stateBits;
    public final CoroutineRunner owner;

    public SuspendContinuation11(final CoroutineRunner owner, final InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object lastResult) {
        this.lastResult = lastResult;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }
}
