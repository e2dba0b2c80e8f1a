/*
 * Continuation for StateMachine.run. invokeSuspend stores the value it is resumed with in result,
 * sets the top bit of label, and calls outer.run again with a null first argument and this
 * continuation.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;

public final class SuspendStateMachine2 extends InterceptedContinuation {
    public int label;
    public final StateMachine outer;
    public Object result;

    public WorkerCallbacks    deferred;
    public CombinedListener   scopeRef;
    public TaskContext        job;
    public FlowSource         flow;
    public ChannelHandlerContext context;
    public Channel            channel;
    public StateMachine       pending;
    public ChannelSession.ListenerType listener;

    public SuspendStateMachine2(StateMachine stateMachine, InterceptedContinuation completion) {
        super(completion);
        this.outer = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Integer.MIN_VALUE is the sign bit alone, so the OR leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return outer.run(null, this);
    }
}
