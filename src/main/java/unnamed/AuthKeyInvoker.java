package unnamed;

import java.io.IOException;

/**
 * The suspending read that AuthKeyContinuation resumes: it decodes the stream through the
 * callbacks, and once resumed it gives back the value the continuation was resumed with.
 */
public final class AuthKeyInvoker {
    private AuthKeyInvoker() {
    }

    public static Object invoke(HeaderTable owner, WorkerCallbacks callbacks, HeaderCharBuffer scope,
                                AuthKeyContinuation continuation)
            throws IOException, MessageException, InterruptedStateException {
        // A resumed call (top bit of state set) clears the bit and returns the resumed value.
        if ((continuation.state & Integer.MIN_VALUE) != 0) {
            continuation.state &= Integer.MAX_VALUE;
            return continuation.result;
        }
        continuation.owner = owner;
        continuation.continuation = callbacks;
        continuation.scope = scope;
        return callbacks.decodeStream(scope, continuation);
    }
}
