/*
 * Treats any CancellationException as retryable and leaves every other throwable to handleError.
 */
package unnamed;

public final class RetryOnErrorSubscriber extends ResumeContinuation2 {
    public RetryOnErrorSubscriber(CoroutineContext context, Continuation2 continuation2) {
        super(context, continuation2);
    }

    @Override
    public final boolean shouldRetry(Throwable th) {
        return th instanceof java.util.concurrent.CancellationException ? true : handleError(th);
    }
}
