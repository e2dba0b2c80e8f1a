/*
 * Continuation frame for a suspending call of SuspendRunner: on each resume it records the value,
 * flags the resume in state and re-enters owner.run with itself.
 */
package unnamed;

public final class ContinuationHolder extends InterceptedContinuation {
    public Object result;
    /**
     * invokeSuspend only sets the sign bit; the other bits keep whatever was stored in them.
     */
    public int state;
    public Object value;

    public ContinuationHolder(SuspendRunner owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final SuspendRunner owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // mark the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
