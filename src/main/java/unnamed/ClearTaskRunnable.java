package unnamed;

// Runnable that clears BandDataHandler.timeoutTask reference
public final class ClearTaskRunnable implements Runnable {
    public final BandDataHandler host;

    public ClearTaskRunnable(BandDataHandler host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.timeoutTask = null;
    }
}
