/*
 * Continuation that holds the saved state of a suspending append routine between suspensions.
 * invokeSuspend records the resumed result, sets the sign bit of label, and re-enters
 * Objects2.appendAll with null and zero arguments and this object as the continuation.
 */
package unnamed;

import java.io.IOException;

public final class SuspendingTransform extends InterceptedContinuation {
    public Object result;
    public int label;
    public Appendable builder;
    public TransformHandler handler;
    public kotlin.jvm.internal.Ref.IntRef iterator;
    public kotlin.jvm.internal.Ref.IntRef valuesIterator;
    public BlockingIterator first;
    public BlockingIterator second;
    public int count;

    @Override
    public final Object invokeSuspend(Object $result) throws IOException, MessageException, InterruptedStateException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return Objects2.appendAll(null, 0, null, this);
    }

    public SuspendingTransform(Continuation2 completion) {
        super(completion);
    }
}
