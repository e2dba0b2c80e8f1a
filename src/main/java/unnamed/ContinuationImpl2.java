/*
 * Holds the suspended state of outer's process routine between resumptions: invokeSuspend stores
 * the resumed value, marks resultFlags and re-enters process with this object, which then reads
 * its saved fields back.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ContinuationImpl2 extends InterceptedContinuation {

    public int savedLabel;
    public int resultFlags;
    public final SuspendFunction outer;   // Outer instance
    public ByteBuffer buffer;
    public Object result;
    public SuspendFunction owner;
    public CoroutineStateMachine state;
    public int offset;

    public ContinuationImpl2(SuspendFunction outer, InterceptedContinuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the other bits of resultFlags are kept as they were.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.outer.process(0, null, null, this);
    }
}
