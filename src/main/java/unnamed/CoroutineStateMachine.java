/*
 * Holds the saved locals and resume step for a suspended SqliteSettings.execute call; resuming
 * stores the result and re-enters execute with this object.
 */
package unnamed;

public final class CoroutineStateMachine extends InterceptedContinuation {
    public Object result;
    public int label;
    public ChannelWorker worker;
    public ChannelWorker secondWorker;
    public BufferSegment segment;
    public long spilledLong;
    public int spilledInt;

    public CoroutineStateMachine(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the step number kept in the low bits survives.
        this.label |= Integer.MIN_VALUE;
        return SqliteSettings.execute(null, null, 0L, this);
    }
}
