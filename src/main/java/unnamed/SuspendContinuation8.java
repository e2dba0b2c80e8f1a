/*
 * Holds resume state for a suspending call to Objects2.awaitChannels: the label, the last result,
 * three time values and two ChannelWorker references.
 */
package unnamed;

public final class SuspendContinuation8 extends InterceptedContinuation {
    public int label;
    public Object result;
    public long startMillis;
    public long endMillis;
    public long delayMillis;
    public ChannelWorker first;
    public ChannelWorker second;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, keeping its lower bits, before re-entering awaitChannels with
        // this object.
        label |= Integer.MIN_VALUE;
        return Objects2.awaitChannels(null, null,
                0L, this);
    }

    public SuspendContinuation8(Continuation2 completion) {
        super(completion);
    }
}
