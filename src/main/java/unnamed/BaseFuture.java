package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Base of the work futures (DeferredResult). value is null while pending, a FutureCompletionTask
 * while it follows another future, and once done NULL (a null result), a Failure, an Outcome2
 * (cancelled) or the result itself. It is set once, by compare-and-set through helper, and
 * complete then wakes the waiting getters and runs the listeners.
 */
public abstract class BaseFuture implements ListenableFuture {
    /** Stands for a null result, so that null keeps meaning "not done". */
    public static final Object NULL = new Object();

    /** Cancellations record a CancellationException as their cause when this is set. */
    public static final boolean captureCauses = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    public static final AtomicReferenceFieldUpdater<BaseFuture, Object> helper = AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

    public volatile Object value;

    /** Listener and executor pairs still to run; null once the future has completed. */
    private ArrayList<Object[]> listeners = new ArrayList<>();

    public static boolean isDoneValue(Object value) {
        return value != null && !(value instanceof FutureCompletionTask);
    }

    /**
     * Marks the future done: wakes the getters and runs each listener once, on its executor.
     * Runs after value has been set.
     */
    public static void complete(BaseFuture future) {
        ArrayList<Object[]> pending;
        synchronized (future) {
            pending = future.listeners;
            future.listeners = null;
            future.notifyAll();
        }
        if (pending != null) {
            for (Object[] listener : pending) {
                execute((Runnable) listener[0], (Executor) listener[1]);
            }
        }
    }

    private static void execute(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // A listener that its executor refuses is dropped; the others still run.
        }
    }

    /**
     * The value this future takes when it follows the given, already done future.
     */
    public static Object getFutureValue(ListenableFuture future) {
        if (future instanceof BaseFuture) {
            Object value = ((BaseFuture) future).value;
            // An interrupting cancellation is not passed on as one.
            if (value instanceof Outcome2 && ((Outcome2) value).flag) {
                Outcome2 cancelled = (Outcome2) value;
                return cancelled.error != null ? new Outcome2(false, cancelled.error) : Outcome2.FALSE_RESULT;
            }
            return value;
        }
        boolean wasCancelled = future.isCancelled();
        if (!captureCauses && wasCancelled) {
            return Outcome2.FALSE_RESULT;
        }
        try {
            Object result = getUninterruptibly(future);
            return result == null ? NULL : result;
        } catch (ExecutionException e) {
            return new Failure(e.getCause() != null ? e.getCause() : e);
        } catch (CancellationException e) {
            return new Outcome2(false, e);
        } catch (Throwable t) {
            return new Failure(t);
        }
    }

    private static Object getUninterruptibly(ListenableFuture future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static Object getDoneResult(Object value) throws ExecutionException {
        if (value instanceof Outcome2) {
            CancellationException cancelled = new CancellationException("Task was cancelled.");
            cancelled.initCause(((Outcome2) value).error);
            throw cancelled;
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value == NULL ? null : value;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        listener.getClass();
        executor.getClass();
        synchronized (this) {
            if (listeners != null) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        execute(listener, executor);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        Object current;
        synchronized (this) {
            while (!isDoneValue(current = value)) {
                wait();
            }
        }
        return getDoneResult(current);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        Object current;
        synchronized (this) {
            while (!isDoneValue(current = value)) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return getDoneResult(current);
    }

    @Override
    public final boolean isDone() {
        return isDoneValue(value);
    }

    @Override
    public final boolean isCancelled() {
        return value instanceof Outcome2;
    }

    /**
     * Cancels a pending future, and the future it follows if any. A done future stays as it is.
     */
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        Object current = value;
        while (current == null || current instanceof FutureCompletionTask) {
            Object cancelled = captureCauses
                    ? new Outcome2(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."))
                    : (mayInterruptIfRunning ? Outcome2.TRUE_RESULT : Outcome2.FALSE_RESULT);
            if (helper.compareAndSet(this, current, cancelled)) {
                complete(this);
                if (current instanceof FutureCompletionTask) {
                    ((FutureCompletionTask) current).future.cancel(mayInterruptIfRunning);
                }
                return true;
            }
            current = value;
        }
        return false;
    }
}
