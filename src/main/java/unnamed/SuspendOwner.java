package unnamed;

/**
 * The object whose suspending routine a saved continuation (FileCopyContinuation,
 * SuspendStateMachine) re-enters when it is resumed; the continuation hands itself back so the
 * routine reads its saved state from it. Callers name the routine run or runSuspend; runSuspend
 * hands on to run with no argument.
 */
public interface SuspendOwner {
    Object run(Object argument, InterceptedContinuation continuation);

    default Object runSuspend(InterceptedContinuation continuation) {
        return run(null, continuation);
    }
}
