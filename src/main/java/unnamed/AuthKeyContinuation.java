/*
 * Holds the suspended state of an AuthKeyInvoker.invoke call in public fields that survive
 * suspension; invokeSuspend stores the resumed value, sets the top bit of state, and re-enters
 * invoke with only this continuation.
 */
package unnamed;

import java.io.IOException;

public final class AuthKeyContinuation extends InterceptedContinuation {
    public int state;

    public HeaderTable owner;

    public WorkerCallbacks continuation;

    public HeaderCharBuffer scope;

    public DataInputProvider sharedState;

    public Object result;

    public AuthKeyContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object value) throws IOException, MessageException, FailureException, InterruptedStateException {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return AuthKeyInvoker.invoke(null, null, null, this);
    }
}
