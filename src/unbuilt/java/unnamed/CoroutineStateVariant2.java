/*
 * Continuation state for a suspend call. invokeSuspend stores the resumed result, sets label's
 * sign bit to mark a resume, and calls SuspendHelper.execute again with this state object.
 */
package unnamed;

public final class CoroutineStateVariant2 extends InterceptedContinuation {
    public int label;
    public Object result;
    public CoroutineScopeRef scopeRef;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.execute(null, this);
    }

    public CoroutineStateVariant2(Continuation2 continuation2) {
        super(continuation2);
    }
}
