package unnamed;

/**
 * A chain of work requests that is enqueued as one (WorkContinuationImpl is the chain of this
 * copy of the work library).
 */
public abstract class WorkChain {
}
