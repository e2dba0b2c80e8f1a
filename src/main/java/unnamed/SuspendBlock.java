package unnamed;

/**
 * The owner of a suspending routine whose locals a SuspendContinuation10 keeps: resume re-enters
 * the routine with that continuation and gives its result or the suspension marker.
 */
public interface SuspendBlock {
    Object resume(Continuation2 continuation);
}
