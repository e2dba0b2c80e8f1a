/*
 * Saved frame for a suspended processBytes call: it keeps the buffer, offset, count and state
 * between suspensions. On resume it stores the result, sets the top bit of state and calls
 * processBytes again, passing itself with a null buffer and zeros for offset and count.
 */
package unnamed;

public final class SuspendContinuation17 extends InterceptedContinuation {

    public byte[] buffer;
    public int offset;
    public int count;
    public Object result;
    public final SuspendFunction owner;
    public int state;
    public SuspendFunction cachedOwner;

    public SuspendContinuation17(SuspendFunction owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        state |= 0x80000000;
        return owner.processBytes(null, 0, 0, this);
    }
}
