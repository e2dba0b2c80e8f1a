/*
 * Continuation holding a suspend body's state. invokeSuspend stores the resumed result, sets the
 * top bit of label and re-enters owner.execute with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends InterceptedContinuation {
    public BufferSegment segment;

    public Object result;

    public int label;

    public SuspendFunction body;

    public final SuspendFunction owner;

    public SuspendContinuation(SuspendFunction owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
