package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A cancellable continuation that is resumed once. getResult gives the result when it came
 * before the caller suspends, and otherwise the suspension marker, after which the result is
 * passed on to delegate. initCancellability ties it to the job of its context: that job's
 * cancellation resumes it with the job's cancellation exception; detach undoes the tie.
 * resumeMode 1 resumes cancellably through the delegate's dispatcher.
 */
public class EventCallback implements Continuation2 {
    public final Continuation2 delegate;
    public final int resumeMode;
    private boolean suspended;
    private boolean done;
    private Object result;
    private Cancelable parentHandle;
    private boolean cancelled;
    private Throwable cancelCause;
    private CancellationHandler cancelHandler;

    public EventCallback(Continuation2 delegate, int resumeMode) {
        this.delegate = delegate;
        this.resumeMode = resumeMode;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    public void initCancellability() {
        ContextElement2 element = getContext().get(UiHelper.KIND_18);
        if (!(element instanceof FutureOwner)) {
            return;
        }
        final FutureOwner job = (FutureOwner) element;
        Cancelable handle = job.invokeOnCancelling(new Function1() {
            @Override
            public Object invoke(Object cause) {
                cancel(job.getCancellationException());
                return kotlin.Unit.INSTANCE;
            }
        });
        boolean finished;
        synchronized (this) {
            finished = done;
            if (!finished) {
                parentHandle = handle;
            }
        }
        if (finished) {
            handle.dispose();
        }
    }

    /** Resumes with cause unless a result came first; true when it did. */
    public boolean cancel(Throwable cause) {
        CancellationHandler handler;
        synchronized (this) {
            if (done) {
                return false;
            }
            cancelled = true;
            cancelCause = cause;
            handler = cancelHandler;
            cancelHandler = null;
        }
        resumeWith(new ResultFailure(cause));
        if (handler != null) {
            handler.invoke(cause);
        }
        return true;
    }

    /** The handler runs once when this continuation is cancelled (at once if it already was). */
    @Override
    public void onSubscribe(CancellationHandler handler) {
        Throwable cause;
        synchronized (this) {
            if (!cancelled) {
                if (!done) {
                    cancelHandler = handler;
                }
                return;
            }
            cause = cancelCause;
        }
        handler.invoke(cause);
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void resumeWith(Object value) {
        boolean passOn;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            result = value;
            passOn = suspended;
        }
        detach();
        if (passOn) {
            if (resumeMode == 1) {
                ResumeHelper.resumeCancellable(delegate, value);
            } else {
                delegate.resumeWith(value);
            }
        }
    }

    /** The result if it is there already (a failure is thrown), else the suspension marker. */
    public Object getResult() {
        Object value;
        synchronized (this) {
            if (!done) {
                suspended = true;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            value = result;
        }
        if (value instanceof ResultFailure) {
            throw EventCallback.<RuntimeException>rethrow(((ResultFailure) value).exception);
        }
        if (resumeMode == 1) {
            ContextElement2 element = getContext().get(UiHelper.KIND_18);
            if (element instanceof FutureOwner && !((FutureOwner) element).isActive()) {
                throw ((FutureOwner) element).getCancellationException();
            }
        }
        return value;
    }

    public Object awaitResult() {
        return getResult();
    }

    /** Unties this continuation from its job. */
    public void detach() {
        Cancelable handle;
        synchronized (this) {
            handle = parentHandle;
            parentHandle = null;
        }
        if (handle != null) {
            handle.dispose();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
