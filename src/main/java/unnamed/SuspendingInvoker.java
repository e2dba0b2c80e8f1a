/*
 * A coroutine job built through AbstractCoroutine with true as its second argument. await forwards
 * to awaitInternal, and getResult reads the final state once the job has completed.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class SuspendingInvoker extends AbstractCoroutine implements SuspendAware {

    public SuspendingInvoker(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, true, active);
    }

    @Override
    public final Object await(FileCopyContinuation continuation) {
        Object obj = awaitInternal(continuation);
        // Whatever awaitInternal returns, including the suspension marker, is handed back
        // unchanged.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return obj;
    }

    /**
     * The value the completed job ended with; its failure is thrown, and an unfinished job throws
     * IllegalStateException.
     */
    public final Object getResult() {
        if (!isCompleted()) {
            throw new IllegalStateException("This job has not completed yet");
        }
        Object state = getFinalState();
        if (state instanceof CompletedExceptionally) {
            Throwable cause = ((CompletedExceptionally) state).cause;
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // Checked causes are wrapped in RuntimeException; errors and runtime exceptions
            // propagate as they are.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
        return state;
    }
}
