/*
 * Holds the continuation state for the suspend read in SuspendFunction. Resuming stores the
 * result, sets label's sign bit, as Kotlin state machines do to mark a resumed continuation, and
 * calls read again with this object.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SuspendCallImpl extends InterceptedContinuation {

    public Object result;
    public int label;
    public final SuspendFunction owner;
    public SuspendFunction continuation;
    public ByteBuffer buffer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.read(null, this);
    }

    public SuspendCallImpl(SuspendFunction owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }
}
