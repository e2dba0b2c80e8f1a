/*
 * Carries the suspended state of ChannelWorker.process between resumptions: invokeSuspend stores
 * the resumed value, sets the top bit of label and calls process again with this object as its
 * continuation.
 */
package unnamed;

public final class ResumingContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public ChannelWorker sourceState;
    public ChannelTarget sourceTarget;
    public long offset;
    public final ChannelWorker owner;

    public ResumingContinuation(ChannelWorker owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.process(null, 0L, this);
    }
}
