package unnamed;

/**
 * The owner of a suspend call that ContinuationHolder resumes: run(null, null, continuation)
 * re-enters the call with the state the continuation holds. Nothing in the checkout creates one.
 */
public interface SuspendRunner {
    Object run(Object first, Object second, InterceptedContinuation continuation);
}
