package unnamed;

/**
 * Host that shows the progress of a band data sync.
 */
public interface ProgressCallback {
    void showSyncStatus(int progress, String status);
}
