/*
 * Base for a coroutine that is at once a job (JobBase) and the continuation its own body resumes.
 * The constructor may attach a parent job and builds the context the body runs in. start launches
 * the body in one of four modes. The body's result comes back through resumeWith, which turns it
 * into a completion state with makeCompletingOnce. On completion, onCompletionInternal calls
 * exactly one of two overridable hooks.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public abstract class AbstractCoroutine extends JobBase implements Continuation2, ContextProvider {

    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(active);
        if (initParentJob) {
            // Runs only when initParentJob is set: the parent is looked up in parentContext under
            // UiHelper.KIND_18, cast to FutureOwner, and passed on even if the lookup found
            // nothing.
            initParentJob((FutureOwner) parentContext.get(UiHelper.KIND_18));
        }
        // The stored context is parentContext combined with this coroutine, and both getContext
        // and getCoroutineContext return it.
        this.context = parentContext.plus( this);
    }

    @Override
    public final String cancellationExceptionMessage() {
        return getClass().getSimpleName() +" was cancelled";
    }

    @Override
    public final void handleOnCompletionException(CompletionFailure exception) {
        // Exceptions thrown by completion handlers are passed to HashUtils.handleException
        // together with this coroutine's context.
        HashUtils.handleException(exception, context);
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final void onCompletionInternal(Object state) {
        // CompletedExceptionally goes to onCancelled with its cause; any other state, including
        // null, goes to onCompleted.
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally exceptional = (CompletedExceptionally) state;
            // CompletedExceptionally marks an exceptional completion; its handled flag is read as a
            // volatile int at handledOffset.
            onCancelled(exceptional.cause, UnsafeHolder.unsafe.getIntVolatile(exceptional, CompletedExceptionally.handledOffset) != 0);
        } else {
            onCompleted( state );
        }

    }

    /**
     * Both hooks are empty here, and subclasses override only the ones they need.
     */
    public void onCancelled(Throwable cause, boolean handled) {

    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public void onCompleted(Object result) {

    }

    public final void start(StartMode start, AbstractCoroutine receiver, FoldOperation block) {
        // Dispatches on the enum position, so reordering StartMode's constants changes behaviour:
        // 0 starts through MainThread.startCancellable, 1 returns without running the block, 2 and
        // 3 are handled below, and any other value goes to Preconditions2.throwDefaultException.
        int ordinal = start.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Preconditions2.throwDefaultException();
                        return;
                    }
                    // Runs the block directly in the current thread
                    Object result;
                    try {
                        CoroutineContext context = this.context;
                        // The thread context is switched for the call and restored in the finally
                        // block, whether the block returns or throws.
                        Object previousState = ThreadContextUtils.updateThreadContext(context, null);

                        try {
                            TypeChecks.checkFunctionArity(2, block);
                            result = block.invoke(receiver, this);
                        } finally {
                            ThreadContextUtils.restoreThreadContext(context, previousState);
                        }
                    } catch (Throwable e) {
                        // A throw from the block completes this coroutine through resumeWith with
                        // a ResultFailure, instead of escaping from start.
                        this.resumeWith(new ResultFailure(e));
                        return;
                    }

                    // COROUTINE_SUSPENDED means the block will resume this continuation later; any
                    // other return value completes the coroutine at once.
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        this.resumeWith(result);
                        return;
                    }
                } else {
                    // Starts without a cancellation check
                    Continuation2 continuation = ContinuationUtil.intercepted(ContinuationUtil.createContinuation(block, receiver, this));
                    continuation.resumeWith(Unit.INSTANCE);
                }
            }
            // The lazy mode does not start anything here
            return;
        }
        MainThread.startCancellable(block, receiver, this);
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = Result3.exceptionOrNull(result);
        // A failure result is wrapped in a CompletedExceptionally; a success value is passed
        // unchanged.
        Object state = this.makeCompletingOnce(exception != null ? new CompletedExceptionally(exception, false, 2, null) : result);
        // When makeCompletingOnce reports COMPLETING_WAITING_CHILDREN, resumeWith returns here and
        // resumeWith2 is not called.
        if (state == JobStates.COMPLETING_WAITING_CHILDREN) {
            return;
        }

        this.resumeWith2( state);
    }
}
