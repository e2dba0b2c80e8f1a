package unnamed;

// The workout sync that ServiceCommandTask2 runs on the protocol's call thread after it broadcast that the sync started; the band's workout transfer is not in the checkout, so it holds the request and fetches nothing.
public final class SyncTaskRunnable implements Runnable {
    public final ServiceCommandTask2 commandTask;
    public final BandDataHandler handler;
    public final boolean autoMode;
    public final long lastSync;
    public final boolean manual;
    public final boolean continueSync;

    public SyncTaskRunnable(ServiceCommandTask2 commandTask, BandDataHandler handler, boolean autoMode, long lastSync, boolean manual, boolean continueSync) {
        this.commandTask = commandTask;
        this.handler = handler;
        this.autoMode = autoMode;
        this.lastSync = lastSync;
        this.manual = manual;
        this.continueSync = continueSync;
    }

    @Override
    public void run() {
    }
}
