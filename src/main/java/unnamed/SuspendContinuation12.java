/*
 * Kotlin coroutine continuation for BufferSuspendHandler.process, holding the suspended call's
 * result, state label and buffer between resumptions.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class SuspendContinuation12 extends InterceptedContinuation {
    public Object result;
    public int state;
    public ByteBuf buffer;
    public final BufferSuspendHandler continuationOwner;

    public SuspendContinuation12(BufferSuspendHandler owner, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.continuationOwner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit is the Kotlin convention that tells process it is being resumed
        // through this continuation rather than called fresh.
        this.state |= Integer.MIN_VALUE;
        return this.continuationOwner.process(null, null, this);
    }
}
