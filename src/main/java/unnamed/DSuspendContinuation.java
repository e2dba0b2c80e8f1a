/*
 * Holds the state of a suspending ChannelWorker.process call. The fields keep values saved across
 * a suspension. Resuming stores the result, sets the sign bit of label and calls process again
 * with this continuation.
 */
package unnamed;

public final class DSuspendContinuation extends InterceptedContinuation {
    public final ChannelWorker owner;
    public ChannelWorker cachedState;
    public ChannelSource cachedSource;
    public int index;
    public int count;
    public int label;
    public Object result;

    public DSuspendContinuation(ChannelWorker channelWorker, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = channelWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, 0, this);
    }
}
