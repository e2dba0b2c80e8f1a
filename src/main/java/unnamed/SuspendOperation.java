package unnamed;

// The suspending operation whose body SuspendLambdaContinuation re-enters; nothing in the checkout builds one, so only the call that continuation makes is written.
public final class SuspendOperation {
    private SuspendOperation() {
    }

    /** The operation's body, run again with the continuation that resumes it. */
    public interface Body {
        Object run(Object first, Object second, InterceptedContinuation continuation);
    }
}
