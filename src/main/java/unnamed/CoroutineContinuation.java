/*
 * Continuation passed to CommonUtils2.firstElement: invokeSuspend stores the value it is resumed
 * with in result, sets label's sign bit, and calls firstElement again with null and this same
 * object.
 */
package unnamed;

public final class CoroutineContinuation
        extends InterceptedContinuation {
    public ResultCapture resultCapture;
    public ValueBox valueBox;
    public int label;
    public Object result;

    public CoroutineContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return CommonUtils2.firstElement(null, this);
    }
}
