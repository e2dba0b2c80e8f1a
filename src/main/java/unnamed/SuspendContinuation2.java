/*
 * The resumption point for a suspended ChannelWorker.execute call.
 */
package unnamed;

public final class SuspendContinuation2 extends InterceptedContinuation {

    public final ChannelWorker owner;

    public Object result;
    public int stateBits;

    public SuspendContinuation2(ChannelWorker owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the top bit of stateBits, then re-enters execute with
        // null, zeros and this continuation.
        this.result = obj;
        stateBits |= Integer.MIN_VALUE;
        return ChannelWorker.execute(owner, null, 0, 0, this);
    }
}
