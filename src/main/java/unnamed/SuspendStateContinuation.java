/*
 * Continuation frame for SuspendingWorker.doWork. When resumed, it stores the result in state and
 * calls doWork again with itself as the continuation.
 */
package unnamed;

public final class SuspendStateContinuation extends InterceptedContinuation {
    public Object saved;
    public Object state;
    public int label;
    public final SuspendingWorker owner;

    public SuspendStateContinuation(SuspendingWorker owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.InterceptedContinuation
    public final Object invokeSuspend(Object result) {
        this.state = result;
        // Sets the top bit of label while keeping its lower bits, the usual coroutine marker that
        // this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        SuspendingWorker.Companion companion = SuspendingWorker.Companion;
        return this.owner.doWork(null, this);
    }
}
