/*
 * Resumption state for CoroutineRunner.execute: invokeSuspend stores the result, sets the sign bit
 * of label, and re-enters execute with this continuation.
 */
package unnamed;

public final class SuspendContinuation15 extends InterceptedContinuation {
    public final CoroutineRunner owner;
    public int label;
    public Object result;
    public CoroutineRunner savedRunner;

    public SuspendContinuation15(CoroutineRunner coroutineRunner, InterceptedContinuation completion) {
        super(completion);
        this.owner = coroutineRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        CoroutineRunner.Key key = CoroutineRunner.instance;
        return this.owner.execute(this);
    }
}
