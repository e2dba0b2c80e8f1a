/*
 * Continuation for a suspending call into coroutine. Its fields carry state between suspensions,
 * and resuming re-enters coroutine.invoke with this object as the continuation.
 */
package unnamed;

import io.netty.channel.ChannelFuture;

public final class CoroutineBodyContinuation extends InterceptedContinuation {
    public CoroutineBody owner;
    public ContinuationScope scope;
    public ChannelFuture future;
    public Object data;
    public ChannelFuture pending;
    public Object result;
    public int flags;
    public CoroutineBody state;
    public int label;
    public final CoroutineBody coroutine;

    public CoroutineBodyContinuation(CoroutineBody owner, InterceptedContinuation completion) {
        super(completion);
        this.coroutine = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // -2147483648 is Integer.MIN_VALUE, so this sets only the sign bit of flags and leaves the
        // lower bits as they were.
        this.flags |= -2147483648;
        return coroutine.invoke(null, null, this);
    }
}
