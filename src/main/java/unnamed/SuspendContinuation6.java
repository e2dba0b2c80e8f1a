/*
 * Continuation for SuspendingTask.run: on resume it stores the incoming result and re-enters the
 * parent's run with itself.
 */
package unnamed;

public final class SuspendContinuation6 extends InterceptedContinuation {
    public Object result;
    public int label;
    public SuspendingTask owner;
    public final SuspendingTask parent;

    public SuspendContinuation6(SuspendingTask parent, InterceptedContinuation completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine convention for marking a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.parent.run(this);
    }
}
