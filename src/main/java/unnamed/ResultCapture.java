/*
 * Stores the received value in the shared box, then throws an abort exception carrying this
 * instance, so collection ends at that value.
 */
package unnamed;

public final class ResultCapture implements SuspendAction2 {
    public final ValueBox holder;

    public ResultCapture(ValueBox valueBox) {
        this.holder = valueBox;
    }

    @Override // unnamed.SuspendAction2
    public final Object invoke(Object x, Continuation2 continuation) {
        this.holder.value = x;
        throw new AbortFlowException(this);
    }
}
