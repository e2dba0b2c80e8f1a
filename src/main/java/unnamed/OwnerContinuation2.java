/*
 * A continuation that re-enters ChannelWorker.process with 0L after a suspension. Before doing so
 * it stores the resumed result and sets the sign bit of state.
 */
package unnamed;

public final class OwnerContinuation2 extends InterceptedContinuation {
    public final ChannelWorker owner;
    public int state;
    public Object result;

    public OwnerContinuation2(ChannelWorker owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return ChannelWorker.process(owner, 0L, this);
    }
}
