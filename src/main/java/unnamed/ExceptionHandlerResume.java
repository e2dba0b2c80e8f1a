/*
 * When the watched job ends, resumes a continuation with the job's outcome: a failure holding the
 * cause if the final state is CompletedExceptionally, otherwise the unboxed state.
 */
package unnamed;

public final class ExceptionHandlerResume extends JobListenerNode {
    public final ResumableContinuation continuation;

    public ExceptionHandlerResume(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable error) {
        // The error argument is not used; the outcome comes from the job's own state.
        final Object state = this.requireJob().getState();
        if (state instanceof CompletedExceptionally) {
            final int i = Result3.ZERO;
            continuation.resumeWith(
                    ActivityImageUtils.createFailure(((CompletedExceptionally) state).cause));
        } else {
            final int i = Result3.ZERO;
            continuation.resumeWith(StyledElement.unboxState(state));
        }
    }
}
