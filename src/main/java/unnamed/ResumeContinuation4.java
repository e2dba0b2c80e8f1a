/*
 * Continuation that, when resumed, stores the result, flags state and re-enters owner.run with
 * itself so the state machine continues.
 */
package unnamed;

public final class ResumeContinuation4 extends InterceptedContinuation {

    public final StateMachine owner;
    public Object result;

    public int state;

    public StateMachine context;

    public ResumeContinuation4(StateMachine generatorCoroutine, InterceptedContinuation completion) {
        super(completion);
        owner = generatorCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and leaves the lower 31 bits of state
        // intact.
        state |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
