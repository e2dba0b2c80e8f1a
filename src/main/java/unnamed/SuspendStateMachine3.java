/*
 * Continuation for a suspend call into CombinedListener.onReadyToCallback. When resumed, it stores
 * the result, sets the sign bit in suspendFlags and calls back in with itself.
 */
package unnamed;

public final class SuspendStateMachine3 extends InterceptedContinuation {
    public Object result;
    public int suspendFlags;
    public SavedLocal savedLocal;

    public SuspendStateMachine3(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return CombinedListener.onReadyToCallback(null, null, null, null, 0L, this);
    }
}
