package unnamed;

/**
 * Runs a home card's pending action (off the main thread) once the card has been filled.
 */
public final class PendingActionTask implements Runnable {
    public final HomeAdapter.BaseViewHolder holder;

    public PendingActionTask(HomeAdapter.BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        Runnable runnable = this.holder.pendingRunnable;
        if (runnable != null) {
            runnable.run();
        }
    }
}
