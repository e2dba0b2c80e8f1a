package unnamed;

import androidx.work.Operation;

/**
 * The outcome of enqueueing one WorkContinuationImpl chain, filled in when its EnqueueTask has
 * run: the served WorkManager's operation, or the error that stopped the enqueue.
 */
public final class PendingOperation {
    public volatile Operation operation;
    public volatile Throwable failure;
}
