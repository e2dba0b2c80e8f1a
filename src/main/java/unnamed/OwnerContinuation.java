/*
 * Holds suspension state for the owner's execute method and re-enters it on resume.
 */
package unnamed;

public final class OwnerContinuation extends InterceptedContinuation {

    public int count;
    public SuspendFunction stateHolder;
    public Object result;
    public int label;

    public final SuspendFunction owner;

    public OwnerContinuation(SuspendFunction owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the call as a resumption, so execute can tell it from a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0, this);
    }
}
