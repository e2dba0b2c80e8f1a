/*
 * Continuation that holds the locals of a suspend function between suspensions. invokeSuspend
 * stores the resumed value and calls SuspendOps.execute again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendStateMachineVariant2 extends ContinuationBase {
    public SuspendAction2 action;
    public int label;
    public ResultWrapper wrapper;
    public ScopeHolder scope;
    public boolean active;
    public Object result;

    public SuspendStateMachineVariant2(CompletionContinuation completion) {
        super(completion);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // The resumed value is stored before re-entry so that the function can read it from this
        // state object.
        this.result = obj;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.execute(null, null, false, this);
    }
}
