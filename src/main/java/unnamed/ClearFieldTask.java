package unnamed;

public final class ClearFieldTask implements Runnable {
    public final BandDataHandler owner;

    public ClearFieldTask(BandDataHandler bandDataHandler) {
        this.owner = bandDataHandler;
    }

    @Override
    public final void run() {
        this.owner.timeoutTask = null;
    }
}
