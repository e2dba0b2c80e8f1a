/*
 * A continuation object for ChannelSession's suspending execute. On resumption it records the
 * result it was given and sets the resumed flag on label. It then re-enters the session's execute,
 * passing itself so the session can continue from the stored label.
 */
package unnamed;

import io.netty.channel.ChannelFuture;

public final class CoroutineContinuation3 extends InterceptedContinuation {
    public WorkerCallbacks workerCallbacks;
    public SessionState state;
    public IntRef counter;
    public ValueBox valueBox;
    public ChannelSession stepper;
    public Object lastValue;
    public ChannelFuture future;
    public ChannelFuture secondFuture;
    public int pendingCount;
    public Object suspendResult;
    public int label;
    public ChannelSession nextStepper;
    public PipelineHelper helper;
    public PipelineLookup lookup;
    public ChannelFuture channelFuture;
    public final ChannelSession body;

    public CoroutineContinuation3(ChannelSession session, InterceptedContinuation continuation) {
        super(continuation);
        this.body = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // the sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments are null on resumption. Only this continuation carries the
        // state into the call.
        return this.body.execute(null, null, null, this);
    }
}
