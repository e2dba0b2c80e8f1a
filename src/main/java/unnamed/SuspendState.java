/*
 * Saves the state of a suspended copyBufferSuspend call between resumptions: the L$ and I$ fields
 * hold working values and label records the resume point.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SuspendState extends InterceptedContinuation {
    public int I$1;
    public Object result;
    public int label;
    public BufferSource L$0;
    public ByteBuffer L$1;
    public ByteBuffer L$2;
    public BufferTarget L$3;
    public int I$0;


    public SuspendState(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The resumed value is stored and the top bit of label is set before copyBufferSuspend is
        // re-entered with this object as its state.
        this.label |= Integer.MIN_VALUE;
        return ActivityImageUtils.copyBufferSuspend(null, null, null, 0, this);
    }
}
