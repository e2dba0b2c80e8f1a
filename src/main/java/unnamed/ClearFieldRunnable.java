package unnamed;

public final class ClearFieldRunnable implements Runnable {
    public final BandDataHandler owner;

    public ClearFieldRunnable(BandDataHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Only drops the owner's reference to its timeout task. Nothing is cancelled here.
        this.owner.timeoutTask = null;
    }
}
