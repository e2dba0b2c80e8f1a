/*
 * Continuation that resumes SuspendOperation.Body: invokeSuspend stores the resumed value in data,
 * sets the sign bit of suspendState and reruns the body with this continuation.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendLambdaContinuation extends InterceptedContinuation {
    public Object data;
    public Serializable element;
    public Iterator iterator;
    public final SuspendOperation.Body body;
    public int suspendState;

    public SuspendLambdaContinuation(SuspendOperation.Body body, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit while keeping the lower state bits.
        this.suspendState |= Integer.MIN_VALUE;
        return this.body.run(null, null, this);
    }
}
