/*
 * Resumes a dispatched continuation with a result produced by a subclass through getDelegate and
 * getTakenState. run installs the delegate's thread context and classifies the taken state as
 * failure or success. For resume modes 1 and 2 it also checks whether the owning job is still
 * active, then resumes the continuation and restores the context afterwards. Any throwable from
 * this path is reported through handleFatalException, together with any failure of the step that
 * follows the task.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public abstract class CoroutineTask extends ScheduledTaskBase {
    /**
     * Only values 1 and 2 make run look up the job in the context and resume with its cancellation
     * when it is inactive.
     */
    public int resumeMode;

    public CoroutineTask(int mode) {
        this.resumeMode = mode;
    }


    public abstract Continuation2 getDelegate();


    public abstract Object getTakenState();

    /**
     * Does nothing here. run calls it with the taken state just before resuming with the
     * cancellation, so overrides can release that state.
     */
    public void onCancellation(Object obj, CancellationException cause) {
    }

    /**
     * Only a CompletedExceptionally carries a failure. Any other state, including null, is treated as
     * success.
     */
    public Throwable getExceptionOrNull(Object obj) {
        CompletedExceptionally state;
        if (obj instanceof CompletedExceptionally) {
            state = (CompletedExceptionally) obj;
        } else {
            state = null;
        }
        Throwable exception = null;

        if (state != null) {
            exception = state.cause;
        }
        return exception;
    }

    /**
     * Returns the state unchanged. run passes the result to resumeWith when there is no failure
     * and no cancellation.
     */
    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    /**
     * Does nothing when both throwables are null. When both are present, the second is attached to
     * the first as suppressed. The non-null result is wrapped in FatalCoroutineError and handed to
     * HashUtils.handleException with the delegate's context.
     */
    public final void handleFatalException(Throwable exception, Throwable finallyException) {
        if (exception != null || finallyException != null) {
            if (exception != null && finallyException != null) {
                ThrowableUtils.safeAddSuppressed(exception, finallyException);
            }
            if (exception == null) {
                exception = finallyException;
            }
            HashUtils.handleException(new FatalCoroutineError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception), getDelegate().getContext());
        }
    }

    @Override
    public final void run() {
        TaskScheduler scheduler = this.scheduler;
        try {
            Continuation2 delegate = getDelegate();
            // getDelegate must return a DispatchedWrapper. Any other type throws
            // ClassCastException, which reaches the outer catch and is reported as fatal.
            DispatchedWrapper dispatched = (DispatchedWrapper) delegate;
            Continuation2 completionContinuation = dispatched.continuation;
            Object obj = dispatched.contextState;
            CoroutineContext context = completionContinuation.getContext();
            Object previousState = ThreadContextUtils.updateThreadContext(context, obj);
            // A caller record is looked up only when updateThreadContext returned something other
            // than NO_STATE.
            UndispatchedCoroutine undispatched = previousState != ThreadContextUtils.NO_STATE ? CoroutineUtils.updateUndispatchedCaller(completionContinuation, context, previousState) : null;
            try {
                CoroutineContext context2 = completionContinuation.getContext();
                Object takenState = getTakenState();
                Throwable exceptionOrNull = getExceptionOrNull(takenState);
                FutureOwner futureOwner = null;
                // The job is consulted only when the state carries no failure. A failed state
                // resumes with its own cause even if the job was cancelled.
                if (exceptionOrNull == null && (this.resumeMode == 1 || this.resumeMode == 2)) {
                    futureOwner = (FutureOwner) context2.get(UiHelper.KIND_18);
                }

                if (futureOwner != null && !futureOwner.isActive()) {
                    CancellationException cause = futureOwner.getCancellationException();
                    onCancellation(takenState, cause);
                    int resultMarker = Result3.ZERO;
                    completionContinuation.resumeWith(ActivityImageUtils.createFailure(cause));
                } else if (exceptionOrNull != null) {
                    int resultMarker = Result3.ZERO;
                    completionContinuation.resumeWith(new ThrowableWrapper(exceptionOrNull));
                } else {
                    int resultMarker = Result3.ZERO;
                    completionContinuation.resumeWith(getSuccessfulResult(takenState));
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                // The previous thread context is restored unless an undispatched caller exists and
                // its clearStaleContext returns false.
                if (undispatched == null || undispatched.clearStaleContext()) {
                    ThreadContextUtils.restoreThreadContext(context, previousState);
                }
            }

        } catch (Throwable error) {
            Object thereturnVal;
            try {
                int resultMarker = Result3.ZERO;
                // getClass throws NullPointerException when scheduler is null. That failure is
                // caught, wrapped in ThrowableWrapper and passed on with the original error.
                scheduler.getClass();
                thereturnVal = Unit.INSTANCE;
            } catch (Throwable afterTaskError) {
                int resultMarker = Result3.ZERO;
                thereturnVal = new ThrowableWrapper(afterTaskError);
            }
            handleFatalException(error, Result3.exceptionOrNull(thereturnVal));
            return;
        }
        Object thereturnVal;
        try {
            // On the normal path the same step runs. handleFatalException then reports only this
            // step's failure, if there is one.
            scheduler.getClass();
            thereturnVal = Unit.INSTANCE;
        } catch (Throwable afterTaskError) {
            int resultMarker = Result3.ZERO;
            thereturnVal = new ThrowableWrapper(afterTaskError);
        }
        handleFatalException(null, Result3.exceptionOrNull(thereturnVal));
    }
}
