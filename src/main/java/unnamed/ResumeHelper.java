package unnamed;

/**
 * Resumes continuations through their dispatcher; CLAIMED marks a dispatched continuation whose
 * reusable slot is taken while it is being resumed.
 */
public final class ResumeHelper {
    public static final Object CLAIMED = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };

    private ResumeHelper() {
    }

    /**
     * A dispatched continuation is resumed on its dispatcher, and with its job's cancellation in
     * place of result once that job is no longer active; any other continuation directly.
     */
    public static void resumeCancellable(Continuation2 continuation, Object result) {
        if (continuation instanceof DispatchedWrapper) {
            ((DispatchedWrapper) continuation).resumeCancellableWith(result);
        } else {
            continuation.resumeWith(result);
        }
    }

    public static void resume(Continuation2 continuation, Object result) {
        resumeCancellable(continuation, result);
    }
}
