package unnamed;

/**
 * Holds the band protocol handler for TaskRunnable6 kinds 12 (sync of type 37) and 13 (short
 * local time).
 */
public final class CommandHolder {
    public final SyncTask handler;

    public CommandHolder(SyncTask handler) {
        this.handler = handler;
    }
}
