/*
 * Base continuation that wraps itself in a dispatched continuation when its context holds an
 * interceptor, and releases that wrapper afterwards. intercepted() builds the wrapper on first
 * call and caches it. releaseIntercepted() spins until the wrapper's state leaves the claimed
 * marker, then detaches any EventCallback held there. It then stores the completed sentinel, so
 * later calls see a finished continuation. The context is fixed at construction and is taken from
 * the completion when not passed in.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class InterceptedContinuation extends BaseContinuation {
    /**
     * Null until intercepted() first runs, then the wrapper or this itself, and the completed
     * sentinel after release; nothing is detached while it is null or this.
     */
    private transient Continuation2 intercepted;

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        context.getClass();
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2 o = this.intercepted;
        if (o != null && o != this) {
            ContextElement2 element = this.getContext().get(UiHelper.KIND_3);
            element.getClass();
            DataCallback interceptor = (DataCallback) element;
            DispatchedWrapper dispatched = (DispatchedWrapper) o;
            Unsafe unsafe;
            long offset;
            // Wait until the dispatched continuation leaves its claimed state
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = DispatchedWrapper.STATE_OFFSET;
            } while (unsafe.getObjectVolatile(dispatched, offset) == ResumeHelper.CLAIMED);

            // The state is read again after the spin so the settled value is used; only an
            // EventCallback found there needs detaching.
            Object state = unsafe.getObjectVolatile(dispatched, offset);
            EventCallback callback;
            if (state instanceof EventCallback) {
                callback = (EventCallback) state;
            } else {
                callback = null;
            }

            if (callback != null) {
                callback.detach();
            }
        }

        this.intercepted = SentinelContinuation.completed;
    }

    public final Continuation2 intercepted() {
        Continuation2 o = this.intercepted;
        if (o == null) {
            ContextElement2 element = this.getContext().get(UiHelper.KIND_3);
            DataCallback interceptor = (DataCallback) element;
            if (interceptor != null) {
                o = new DispatchedWrapper((CoroutineDispatcher) interceptor, this);
            } else {
                o = this;
            }

            this.intercepted = o;
        }

        return o;
    }

    public InterceptedContinuation(Continuation2 completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    private final CoroutineContext _context;

    public InterceptedContinuation(Continuation2 completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }
}
