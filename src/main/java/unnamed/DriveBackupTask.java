package unnamed;

// What BackgroundTask kind 13 (the Google Drive sign-in notice of the automatic backup) reads
// its context from: the backup's owner, the record store that writes the backups. Nothing in the
// checkout creates that kind or this class, so it only holds the owner.
public final class DriveBackupTask {
    public final DataSyncReceiver owner;

    public DriveBackupTask(DataSyncReceiver owner) {
        this.owner = owner;
    }
}
