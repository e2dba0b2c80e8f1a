/*
 * Continuation used while SuspendingCall.call is suspended. On resume it stores the result, marks
 * state, and calls owner.call again with null and itself, so the call can continue from the state
 * it saved.
 */
package unnamed;

public final class SuspendingCallContinuation extends InterceptedContinuation {
    public final SuspendingCall owner;
    public Object result;
    public int state;

    public SuspendingCallContinuation(SuspendingCall owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
