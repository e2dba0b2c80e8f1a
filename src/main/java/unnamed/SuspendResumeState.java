/*
 * Hands one callback-style result to one suspended caller. await either takes a result that
 * resumeWith already stored and returns it, or parks its continuation in state and returns
 * COROUTINE_SUSPENDED, after which resumeWith passes the result straight to that continuation.
 * While a continuation waits, a JobCancellationHandler watches the job of its context and fails it
 * through cancelOnJob. cancel delivers a failure like resumeWith and then drops the handler. After
 * construction, every change to both fields goes through compare-and-swap or getAndSet on Unsafe
 * offsets.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import sun.misc.Unsafe;

/**
 * Holds either a waiting continuation or a delivered result, swapped atomically through
 * field offsets; a waiting continuation is failed when the job of its context is cancelled.
 */
public final class SuspendResumeState implements Continuation2 {
    /**
     * Offsets of jobCancellationHandler and state, looked up by field name in the static block;
     * renaming either field makes class initialization fail.
     */
    public static final long HANDLER_OFFSET;

    public static final long STATE_OFFSET;
    public static final int UNDECIDED;

    /**
     * null while undecided and a Continuation2 while a caller waits. Otherwise it holds the delivered
     * value, or its Throwable, until await takes it.
     */
    private volatile Object state = null;

    /**
     * The JobCancellationHandler for the job of the waiting continuation's context, or null when
     * none is needed.
     */
    private volatile Object jobCancellationHandler = null;

    public final class JobCancellationHandler implements Function1 {

        public final FutureOwner job;

        public Cancelable handle;

        public JobCancellationHandler(FutureOwner job) {
            this.job = job;
            // The registration is kept only if the job is still active afterwards, so for a
            // finished job handle stays null and dispose does nothing.
            Cancelable registration = job.invokeOnCompletion(true, true, this);
            if (job.isActive()) {
                this.handle = registration;
            }
        }

        public final void dispose() {
            Cancelable handle = this.handle;
            if (handle != null) {
                this.handle = null;
                handle.dispose();
            }
        }

        @Override
        public final Object invoke(Object o) {
            Throwable th = (Throwable) o;
            SuspendResumeState owner = SuspendResumeState.this;
            Unsafe unsafe;
            long offset;
            // Clear the handler slot if it still points to this handler
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = HANDLER_OFFSET;
            } while (!unsafe.compareAndSwapObject(owner, offset, this, null) && unsafe.getObjectVolatile(owner, offset) == this);
            dispose();
            if (th != null) {
                owner.cancelOnJob(job, th);
            }
            return Unit.INSTANCE;
        }
    }

    static {
        try {
            UNDECIDED = 0;
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            STATE_OFFSET = unsafe.objectFieldOffset(SuspendResumeState.class.getDeclaredField("state"));
            HANDLER_OFFSET = unsafe.objectFieldOffset(SuspendResumeState.class.getDeclaredField("jobCancellationHandler"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void cancelOnJob(FutureOwner job, Throwable th) {
        while (true) {
            Object current = state;
            // Nothing happens when no continuation waits, or when the waiting one belongs to a
            // different job, so a late callback from an old job cannot fail a newer wait.
            if (!(current instanceof Continuation2)) {
                return;
            }
            Continuation2 continuation = (Continuation2) current;
            if (((FutureOwner) continuation.getContext().get(UiHelper.KIND_18)) != job) {
                return;
            }
            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = STATE_OFFSET;
                // state is cleared before resuming so resumeWith and await no longer see a waiter;
                // a failed swap with state unchanged retries, and a changed state sends the outer
                // loop to re-read it.
                if (unsafe.compareAndSwapObject(this, offset, current, null)) {
                    continuation.resumeWith(new ResultFailure(th));
                    return;
                }
            } while (unsafe.getObjectVolatile(this, offset) == current);
        }
    }

    public final void cancel(Throwable err) {
        // A waiter is resumed with the failure; with nothing stored, the Throwable is kept for the
        // next await to throw; a result already stored is kept and this failure dropped.
        resumeWith(new ResultFailure(err));
        JobCancellationHandler handler = (JobCancellationHandler) UnsafeHolder.getAndSetObject(this, HANDLER_OFFSET, null);
        if (handler != null) {
            handler.dispose();
        }
    }

    @Override
    public final CoroutineContext getContext() {
        Object state = this.state;
        if (!(state instanceof Continuation2)) {
            state = null;
        }
        Continuation2 continuation = (Continuation2) state;
        if (continuation != null) {
            CoroutineContext context = continuation.getContext();
            if (context != null) {
                return context;
            }
        }
        return ContextKey2.EMPTY;
    }

    @Override
    public final void resumeWith(Object result) {
        retry:
        while (true) {
            Object current = this.state;
            Object update;
            // Nothing waits yet, so the result is stored: the success value itself, or the
            // Throwable taken out of a failure.
            if (current == null) {
                Throwable exception = Result3.exceptionOrNull(result);
                if (exception == null) {
                    ActivityImageUtils.throwOnFailure(result);
                    update = result;
                } else {
                    update = exception;
                }
            } else {
                // A result is already stored, so this one is dropped.
                if (!(current instanceof Continuation2)) {
                    return;
                }
                update = null;
            }
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, STATE_OFFSET, current, update)) {
                // If state changed meanwhile, the choice between storing and handing over is made
                // again from the top.
                if (UnsafeHolder.UNSAFE.getObjectVolatile(this, STATE_OFFSET) != current) {
                    continue retry;
                }
            }
            if (current instanceof Continuation2) {
                ((Continuation2) current).resumeWith(result);
            }
            return;
        }
    }

    /**
     * Takes the caller's own continuation; returns the stored value or COROUTINE_SUSPENDED, and
     * throws a stored Throwable.
     */
    public final Object await(Continuation2 continuation) {
        while (true) {
            Object current = this.state;
            if (current == null) {
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    offset = STATE_OFFSET;
                    if (unsafe.compareAndSwapObject(this, offset, null, continuation)) {
                        FutureOwner job = (FutureOwner) continuation.getContext().get(UiHelper.KIND_18);
                        JobCancellationHandler handler = (JobCancellationHandler) this.jobCancellationHandler;
                        FutureOwner previousJob = handler != null ? handler.job : null;
                        // The handler is replaced only when the waiter's job differs from the
                        // installed handler's job, so repeated waits under the same job reuse one
                        // registration.
                        if (previousJob != job) {
                            if (job != null) {
                                JobCancellationHandler cancellationHandler = new JobCancellationHandler(job);
                                // Installs the new handler and disposes the one it replaced; if
                                // another thread installs a handler for the same job first, the
                                // loop stops and the new one is disposed instead.
                                while (true) {
                                    Object currentHandler = this.jobCancellationHandler;
                                    JobCancellationHandler installed = (JobCancellationHandler) currentHandler;
                                    if (installed != null && installed.job == job) {
                                        break;
                                    }
                                    Unsafe handlerUnsafe;
                                    long handlerOffset;
                                    do {
                                        handlerUnsafe = UnsafeHolder.UNSAFE;
                                        handlerOffset = HANDLER_OFFSET;
                                        if (handlerUnsafe.compareAndSwapObject(this, handlerOffset, currentHandler, cancellationHandler)) {
                                            if (installed != null) {
                                                installed.dispose();
                                            }
                                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                                        }
                                    } while (handlerUnsafe.getObjectVolatile(this, handlerOffset) == currentHandler);
                                }
                                // A handler for the same job is already installed
                                cancellationHandler.dispose();
                            } else {
                                // A waiter without a job needs no handler, so any old one is
                                // removed and disposed.
                                JobCancellationHandler removed = (JobCancellationHandler) UnsafeHolder.getAndSetObject(this, HANDLER_OFFSET, null);
                                if (removed != null) {
                                    removed.dispose();
                                }
                            }
                        }
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } while (unsafe.getObjectVolatile(this, offset) == null);
            } else {
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    offset = STATE_OFFSET;
                    // Taking a stored result resets state to null, so each result is returned by
                    // only one await.
                    if (unsafe.compareAndSwapObject(this, offset, current, null)) {
                        if (current instanceof Throwable) {
                            throw rethrow((Throwable) current);
                        }
                        return current;
                    }
                } while (unsafe.getObjectVolatile(this, offset) == current);
            }
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it lets callers write throw
        // rethrow(t) so the compiler treats the call as ending that path.
        throw (T) thrown;
    }
}
