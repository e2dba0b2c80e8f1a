/*
 * Holds the state of a suspending SuspendFunction.write call. The byte array, offset and length
 * fields keep values saved across a suspension. Resuming stores the result, sets the sign bit of
 * label and calls write again with this continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends InterceptedContinuation {
    public final SuspendFunction owner;
    public SuspendFunction cachedOwner;
    public byte[] bytes;
    public int offset;
    public int length;
    public int label;
    public Object result;

    public SuspendCallContinuation(SuspendFunction suspendFunction, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, 0, 0, this);
    }
}
