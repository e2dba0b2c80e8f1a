/*
 * Resumes ChannelWorker.process for its owner: invokeSuspend stores the value it receives in
 * result, marks label, and calls process again with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final ChannelWorker owner;

    public SuspendContinuation5(ChannelWorker this$0, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        this.result = continuation;
        // Sets the top bit and keeps the rest; e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        ChannelWorker worker = this.owner;
        return ChannelWorker.process(worker, 0, this);
    }
}
