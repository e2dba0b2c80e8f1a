/*
 * Resumes a chain of compiled suspend bodies in a loop. Each body's outcome, or a ResultFailure
 * wrapping what it threw, becomes the input of its completion. The loop stops when a body
 * suspends, or when it reaches a completion that is not itself a body; that completion receives
 * the outcome through its own resumeWith.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A compiled suspend body: resuming runs invokeSuspend and, once it finishes without suspending,
 * hands its outcome up the chain of completions (iteratively while those are themselves bodies).
 * A failed outcome is passed on as a ResultFailure.
 */
public abstract class BaseContinuation implements Continuation2, StackFrame, Serializable {
    private final Continuation2 completion;

    public BaseContinuation(Continuation2 completion) {
        this.completion = completion;
    }

    public final Continuation2 getCompletion() {
        return this.completion;
    }

    @Override
    public final void resumeWith(Object result) {
        BaseContinuation current = this;
        Object param = result;
        // Climbing the chain in a loop rather than by recursion keeps the stack depth fixed
        // however many nested bodies finish at once.
        while (true) {
            Continuation2 completion = current.completion;
            // Throws NullPointerException for a null completion before the body runs.
            completion.getClass();
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                // On suspension the completion is left untouched; the body will be resumed again
                // later.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                // A throwing body does not propagate the exception to the caller; the failure
                // moves up the chain as an outcome.
                outcome = new ResultFailure(e);
            }
            // Runs only after the body has finished, just before its outcome moves on; by default
            // it does nothing.
            current.releaseIntercepted();
            if (completion instanceof BaseContinuation) {
                current = (BaseContinuation) completion;
                param = outcome;
            } else {
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    public abstract Object invokeSuspend(Object result) throws Exception;

    public void releaseIntercepted() {
    }

    /**
     * Both create overloads throw unless a subclass overrides them to build a fresh body for the
     * given completion.
     */
    public Continuation2 create(Continuation2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Continuation2 create(Object value, Continuation2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public StackFrame getCallerFrame() {
        Continuation2 completion = this.completion;
        return completion instanceof StackFrame ? (StackFrame) completion : null;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
