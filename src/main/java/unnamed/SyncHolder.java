package unnamed;

/**
 * Holds the band protocol handler for TaskRunnable6 kinds 9 (activity sync), 10 (heart-rate
 * task when the monitor runs every minute) and 11 (settings packet).
 */
public final class SyncHolder {
    public final SyncTask commandHandler;

    public SyncHolder(SyncTask commandHandler) {
        this.commandHandler = commandHandler;
    }
}
