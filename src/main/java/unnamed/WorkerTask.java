package unnamed;

// Task kept in a suspended worker's saved state (ChunkedContinuation.L$1); nothing in the checkout reads it, so it is plain.
public class WorkerTask {
}
