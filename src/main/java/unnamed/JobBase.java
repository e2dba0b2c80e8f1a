package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * The state machine of a job, under its context key (UiHelper.KIND_18). A job is new until
 * started, then active; a cause moves it to cancelling; makeCompletingOnce moves it to completing,
 * where it waits for its attached children; at last it is complete with a final state, either a
 * value or a CompletedExceptionally. Completion handlers run once, cancelling handlers as soon as
 * a cause is set; a parent's cancellation cancels its children, and a child's failure cancels its
 * parent. The handle to the parent sits at HANDLE_OFFSET.
 */
public abstract class JobBase extends AbstractKeyedElement implements ChildJob {
    public static final long HANDLE_OFFSET;

    static {
        try {
            HANDLE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(JobBase.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile Object parentHandle;
    private boolean started;
    private boolean completing;
    private boolean waitingChildren;
    private boolean complete;
    private Throwable rootCause;
    private Object pendingUpdate;
    private Object finalState;
    private final ArrayList<JobEntry> entries = new ArrayList<>();

    public JobBase(boolean active) {
        super(UiHelper.KIND_18);
        this.started = active;
    }

    /** Attaches this job to its parent, which is started first; without a parent it stays alone. */
    public final void initParentJob(FutureOwner parent) {
        if (parent == null) {
            return;
        }
        parent.start();
        ChildJobHandle handle = parent.attachChild(this);
        this.parentHandle = handle;
        if (isCompleted()) {
            handle.dispose();
            this.parentHandle = null;
        }
    }

    public String cancellationExceptionMessage() {
        return "Job was cancelled";
    }

    /** A completion handler failed; by default the failure is thrown to the completing caller. */
    public void handleOnCompletionException(CompletionFailure exception) {
        throw exception;
    }

    /** Called once with the final state, before the completion handlers run. */
    public void onCompletionInternal(Object state) {
    }

    /** Called with the final state when the job completes after its children finished. */
    public void completeWithValue(Object state) {
    }

    /** Called with the final state when the job's own body completes it; by default as completeWithValue. */
    public void resumeWith2(Object state) {
        completeWithValue(state);
    }

    /** Whether a failure that no parent takes is handled by this job. */
    public boolean reachesRoot() {
        return true;
    }

    /** Whether a cancellation completes this job at once (a job without a body). */
    public boolean completesOnCancel() {
        return false;
    }

    /** A scoped job passes its failure to its caller, not to its parent. */
    public boolean isResumable() {
        return false;
    }

    public boolean handleJobException(Throwable exception) {
        return false;
    }

    @Override
    public final boolean start() {
        synchronized (this) {
            if (started || complete) {
                return false;
            }
            started = true;
        }
        onStart();
        return true;
    }

    /** Runs when a job that was made inactive (lazy) is started; a lazy coroutine starts its block here. */
    public void onStart() {
    }

    @Override
    public boolean isActive() {
        synchronized (this) {
            return started && !complete && rootCause == null;
        }
    }

    @Override
    public final boolean isCancelled() {
        synchronized (this) {
            return rootCause != null || (complete && finalState instanceof CompletedExceptionally);
        }
    }

    public final boolean isCompleted() {
        synchronized (this) {
            return complete;
        }
    }

    @Override
    public final CancellationException getCancellationException() {
        Throwable cause;
        synchronized (this) {
            if (rootCause != null) {
                cause = rootCause;
            } else if (complete) {
                if (!(finalState instanceof CompletedExceptionally)) {
                    return new CancellationException(getClass().getSimpleName() + " has completed normally");
                }
                cause = ((CompletedExceptionally) finalState).cause;
            } else {
                throw new IllegalStateException("Job is still new or active: " + this);
            }
        }
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException exception = new CancellationException(cancellationExceptionMessage());
        exception.initCause(cause);
        return exception;
    }

    @Override
    public void cancel(CancellationException cause) {
        cancelInternal(cause != null ? cause : new CancellationException(cancellationExceptionMessage()));
    }

    @Override
    public final void parentCancelled(FutureOwner parentJob) {
        cancelInternal(parentJob.getCancellationException());
    }

    /** A child failed with cause; a plain cancellation of the child leaves this job alone. */
    public boolean childCancelled(Throwable cause) {
        return shouldRetry(cause);
    }

    /** The name some subclasses give childCancelled (RetryOnErrorSubscriber overrides it). */
    public boolean shouldRetry(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        return handleError(cause) && reachesRoot();
    }

    /** Cancels this job with the child's cause (the name RetryOnErrorSubscriber calls). */
    public final boolean handleError(Throwable cause) {
        return cancelInternal(cause);
    }

    /** Sets the cause once, runs the cancelling handlers and cancels the children. */
    public final boolean cancelInternal(Throwable cause) {
        ArrayList<JobEntry> notify = new ArrayList<>();
        boolean completeNow;
        synchronized (this) {
            if (complete) {
                return false;
            }
            if (rootCause != null) {
                return true;
            }
            rootCause = cause;
            for (JobEntry entry : entries) {
                if (entry.onCancelling) {
                    notify.add(entry);
                }
            }
            entries.removeAll(notify);
            for (JobEntry entry : notify) {
                if (entry instanceof ChildNodeHandle) {
                    // Children stay attached, so that completing still waits for them.
                    entries.add(entry);
                }
            }
            completeNow = !completing && (!started || completesOnCancel());
        }
        runEntries(notify, cause);
        cancelParent(cause);
        if (completeNow) {
            tryComplete(new CompletedExceptionally(cause, false));
        }
        return true;
    }

    private boolean cancelParent(Throwable cause) {
        Object handle = this.parentHandle;
        if (isResumable() || cause instanceof CancellationException) {
            return true;
        }
        if (!(handle instanceof ChildJobHandle)) {
            return false;
        }
        return ((ChildJobHandle) handle).cancelWith(cause);
    }

    /**
     * Completes the job's body with proposedUpdate. It gives the final state, or
     * JobStates.COMPLETING_WAITING_CHILDREN while children are still running; a second call throws.
     */
    public final Object makeCompletingOnce(Object proposedUpdate) {
        synchronized (this) {
            if (complete || completing) {
                throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + proposedUpdate);
            }
        }
        return tryComplete(proposedUpdate);
    }

    /** Completes this job with value; false when it is already completing or complete. */
    public final boolean complete(Object value) {
        synchronized (this) {
            if (complete || completing) {
                return false;
            }
        }
        tryComplete(value);
        return true;
    }

    private Object tryComplete(Object proposedUpdate) {
        synchronized (this) {
            if (complete) {
                return finalState;
            }
            completing = true;
            started = true;
            pendingUpdate = proposedUpdate;
        }
        if (proposedUpdate instanceof CompletedExceptionally) {
            cancelInternal(((CompletedExceptionally) proposedUpdate).cause);
        }
        synchronized (this) {
            if (complete) {
                return finalState;
            }
            if (hasChildren()) {
                waitingChildren = true;
                return JobStates.COMPLETING_WAITING_CHILDREN;
            }
        }
        return finish();
    }

    private boolean hasChildren() {
        for (JobEntry entry : entries) {
            if (entry instanceof ChildNodeHandle) {
                return true;
            }
        }
        return false;
    }

    private Object finish() {
        Object state;
        ArrayList<JobEntry> notify;
        synchronized (this) {
            if (complete) {
                return finalState;
            }
            Object update = pendingUpdate;
            if (update instanceof CompletedExceptionally || rootCause == null) {
                state = update;
            } else {
                state = new CompletedExceptionally(rootCause, false);
            }
            finalState = state;
            complete = true;
            pendingUpdate = null;
            notify = new ArrayList<>(entries);
            entries.clear();
        }
        Throwable cause = null;
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally failure = (CompletedExceptionally) state;
            cause = failure.cause;
            if (!(cause instanceof CancellationException) && (cancelParent(cause) || handleJobException(cause))) {
                failure.makeHandled();
            }
        }
        Object handle = this.parentHandle;
        if (handle instanceof Cancelable) {
            ((Cancelable) handle).dispose();
            this.parentHandle = null;
        }
        onCompletionInternal(state);
        runEntries(notify, cause);
        return state;
    }

    private void runEntries(ArrayList<JobEntry> notify, Throwable cause) {
        CompletionFailure failure = null;
        for (JobEntry entry : notify) {
            try {
                entry.invoke(cause);
            } catch (Throwable e) {
                if (failure == null) {
                    failure = new CompletionFailure("Exception in completion handler " + entry + " for " + this, e);
                } else {
                    failure.addSuppressed(e);
                }
            }
        }
        if (failure != null) {
            handleOnCompletionException(failure);
        }
    }

    /** A child finished: once the last one is gone, a completing job completes. */
    final void childCompleted(ChildNodeHandle child) {
        boolean finishNow;
        synchronized (this) {
            entries.remove(child);
            finishNow = waitingChildren && !complete && !hasChildren();
        }
        if (finishNow) {
            completeWithValue(finish());
        }
    }

    final void removeEntry(JobEntry entry) {
        synchronized (this) {
            entries.remove(entry);
        }
    }

    @Override
    public final ChildJobHandle attachChild(ChildJob child) {
        ChildNodeHandle handle = new ChildNodeHandle(this, child);
        Throwable cause;
        synchronized (this) {
            if (!complete) {
                entries.add(handle);
            }
            cause = complete ? (finalState instanceof CompletedExceptionally ? ((CompletedExceptionally) finalState).cause : null) : rootCause;
        }
        if (cause != null) {
            child.parentCancelled(this);
        }
        child.invokeOnCompletion(false, true, new ChildDoneHandler(this, handle));
        return handle;
    }

    @Override
    public final Cancelable invokeOnCancelling(Function1 handler) {
        return invokeOnCompletion(true, true, handler);
    }

    @Override
    public final Cancelable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        HandlerEntry entry = new HandlerEntry(this, handler, onCancelling);
        Throwable cause;
        synchronized (this) {
            if (!complete && !(onCancelling && rootCause != null)) {
                entries.add(entry);
                return entry;
            }
            cause = complete ? (finalState instanceof CompletedExceptionally ? ((CompletedExceptionally) finalState).cause : null) : rootCause;
        }
        if (invokeImmediately) {
            handler.invoke(cause);
        }
        return entry;
    }

    /**
     * Waits for the result: a completed job gives its value at once (or throws its failure);
     * otherwise the job is started and the caller suspends until the final state resumes it. The
     * wait is cancelled with the caller's own job.
     */
    public final Object awaitInternal(Continuation2 continuation) {
        Object state;
        synchronized (this) {
            state = complete ? finalState : null;
        }
        if (state != null || isCompleted()) {
            if (state instanceof CompletedExceptionally) {
                throw sneakyThrow(((CompletedExceptionally) state).cause);
            }
            return state;
        }
        start();
        EventCallback callback = new EventCallback(ContinuationUtil.intercepted(continuation), 1);
        callback.initCancellability();
        invokeOnCompletion(false, true, new AwaitHandler(this, callback));
        return callback.getResult();
    }

    final Object getFinalState() {
        synchronized (this) {
            return finalState;
        }
    }

    private static RuntimeException sneakyThrow(Throwable exception) {
        if (exception instanceof RuntimeException) {
            throw (RuntimeException) exception;
        }
        if (exception instanceof Error) {
            throw (Error) exception;
        }
        throw new RuntimeException(exception);
    }

    @Override
    public String toString() {
        String state;
        synchronized (this) {
            if (complete) {
                state = finalState instanceof CompletedExceptionally ? "Cancelled" : "Completed";
            } else if (rootCause != null) {
                state = "Cancelling";
            } else if (completing) {
                state = "Completing";
            } else {
                state = started ? "Active" : "New";
            }
        }
        return getClass().getSimpleName() + '{' + state + "}@" + Integer.toHexString(System.identityHashCode(this));
    }

    /** A handler given to invokeOnCompletion or invokeOnCancelling. */
    static final class HandlerEntry extends JobEntry {
        private final Function1 handler;

        HandlerEntry(JobBase job, Function1 handler, boolean onCancelling) {
            super(job, onCancelling);
            this.handler = handler;
        }

        @Override
        public void invoke(Throwable cause) {
            handler.invoke(cause);
        }
    }

    /** Tells the parent that its child finished. */
    static final class ChildDoneHandler implements Function1 {
        private final JobBase parent;
        private final ChildNodeHandle child;

        ChildDoneHandler(JobBase parent, ChildNodeHandle child) {
            this.parent = parent;
            this.child = child;
        }

        @Override
        public Object invoke(Object cause) {
            parent.childCompleted(child);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Resumes an awaiting caller with the job's final state. */
    static final class AwaitHandler implements Function1 {
        private final JobBase job;
        private final EventCallback callback;

        AwaitHandler(JobBase job, EventCallback callback) {
            this.job = job;
            this.callback = callback;
        }

        @Override
        public Object invoke(Object cause) {
            Object state = job.getFinalState();
            callback.resumeWith(state instanceof CompletedExceptionally ? new ResultFailure(((CompletedExceptionally) state).cause) : state);
            return kotlin.Unit.INSTANCE;
        }
    }
}
