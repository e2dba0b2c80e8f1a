/*
 * Continuation frame for StateOwner's suspending step. When resumed it stores the value, sets the
 * sign bit of state and calls StateOwner.advance with itself.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineState extends InterceptedContinuation {
    public Object result;
    public int state;
    public PendingState pending;
    public SuspendAction2 action;
    public StateOwner holder;
    public FutureOwner future;

    public CoroutineState(StateOwner owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final StateOwner owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // mark the call as resumed
        this.state |= Integer.MIN_VALUE;
        StateOwner.advance(this.owner, null, this);
        // Whatever advance produces is not returned; the resumer is always told the call is still
        // suspended.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
