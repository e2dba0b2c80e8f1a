package unnamed;

// Suspending helpers that SuspendContinuation8 (two channels awaited within a time) and SuspendingTransform (values appended to a text) re-enter; the routines are not in the checkout and nothing starts them, so a resumption completes at once.
public final class Objects2 {
    private Objects2() {
    }

    /** Resumption point of the wait on the first and second channel, for up to timeoutMillis. */
    public static Object awaitChannels(ChannelWorker first, ChannelWorker second, long timeoutMillis, InterceptedContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Resumption point of appending the handler's values to the text. */
    public static Object appendAll(Appendable builder, int count, Object handler, InterceptedContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
