package unnamed;

/**
 * Hands the result of a background job to the main thread; kind picks the job.
 */
public final class CancelCallback implements Runnable {
    public final int kind;
    public final Object task;
    public final Object result;

    public CancelCallback(int kind, Object task, Object result) {
        this.kind = kind;
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                // Kind 5 comes from BackgroundTask kind 22 (the watchfaces loaded for a
                // ContextRunnable), which nothing starts; whoever takes that list is not in the
                // checkout, so it is left where it is.
        }
    }
}
