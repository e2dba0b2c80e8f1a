/*
 * Holds the state of one suspending operation. The spill fields keep values across a suspension,
 * and invokeSuspend stores the resumed result and re-enters operation.execute with this object as
 * the continuation.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendingCallback extends InterceptedContinuation {
    public Object spilledObject;
    public Serializable spilledSerializable;
    public int spilledInt;
    public Object result;
    public int label;
    public final SuspendingOperation operation;

    public SuspendingCallback(SuspendingOperation suspendingOperation, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.operation = suspendingOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while leaving the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.operation.execute(null, null, this);
    }
}
