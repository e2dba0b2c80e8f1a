package unnamed;

/**
 * Holds the band action receiver whose service BackgroundTask's sync actions (9 and 10) reach.
 */
public final class SyncTaskHolder {
    public final BandActionReceiver receiver;

    public SyncTaskHolder(BandActionReceiver receiver) {
        this.receiver = receiver;
    }
}
