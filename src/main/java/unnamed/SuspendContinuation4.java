/*
 * Holds the saved state of a suspended readBytes call on its owner so the call can resume. On
 * resumption it stores the result, sets the high bit of label, and re-enters readBytes with itself
 * as the continuation.
 */
package unnamed;

public final class SuspendContinuation4 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final SuspendFunction owner;
    public SuspendFunction savedOwner;
    public byte[] buffer;
    public int bufferOffset;
    public int bufferLength;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readBytes(null, 0, 0, this);
    }

    public SuspendContinuation4(SuspendFunction owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
