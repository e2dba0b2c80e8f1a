package unnamed;

/**
 * A continuation seen through its context's dispatcher: each resume runs on the dispatcher when
 * it asks for a dispatch, otherwise at once. The slot at STATE_OFFSET holds a reusable cancellable
 * continuation (an EventCallback) or ResumeHelper.CLAIMED while one is being handed over.
 */
public final class DispatchedWrapper implements Continuation2 {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(DispatchedWrapper.class.getDeclaredField("reusable"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final CoroutineDispatcher dispatcher;
    public final Continuation2 continuation;
    /** The thread context elements of the continuation's context, switched in while it resumes. */
    public final Object contextState;
    private volatile Object reusable;

    public DispatchedWrapper(CoroutineDispatcher dispatcher, Continuation2 continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.contextState = ThreadContextUtils.threadContextElements(continuation.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, new ResumeTask(this, result, false));
        } else {
            continuation.resumeWith(result);
        }
    }

    /** As resumeWith, but a job of the context that is no longer active resumes with its cancellation. */
    public void resumeCancellableWith(Object result) {
        ResumeTask task = new ResumeTask(this, result, true);
        CoroutineContext context = getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, task);
        } else {
            task.run();
        }
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + continuation + ']';
    }

    static final class ResumeTask implements Runnable {
        private final DispatchedWrapper owner;
        private final Object result;
        private final boolean cancellable;

        ResumeTask(DispatchedWrapper owner, Object result, boolean cancellable) {
            this.owner = owner;
            this.result = result;
            this.cancellable = cancellable;
        }

        @Override
        public void run() {
            Continuation2 continuation = owner.continuation;
            if (cancellable) {
                ContextElement2 element = continuation.getContext().get(UiHelper.KIND_18);
                if (element instanceof FutureOwner && !((FutureOwner) element).isActive()) {
                    continuation.resumeWith(new ResultFailure(((FutureOwner) element).getCancellationException()));
                    return;
                }
            }
            continuation.resumeWith(result);
        }
    }
}
