package unnamed;

/**
 * The outcome of a unit of background work; FailureResult is the failed one.
 */
public abstract class WorkerResult {
}
