package unnamed;

/**
 * Told when an account sync with the app's server (ChatSyncTask) has ended; the argument is true
 * when it failed. The sync's answer handler calls onComplete; the screens that wait on the sync
 * name the same call showProgress (ActionCallback) or setFlag (ChartSelectListener, which keeps
 * it in an AtomicBoolean), so each name hands on to the next and a listener overrides the one it
 * uses. CycleChartData's showProgressDialog is not in this chain: its flag means "confirmed"
 * (AuthCallback), so CycleChartData overrides onComplete. It stood under the name
 * ProgressListener, the byte-count listener of downloads.
 */
public interface SyncCompletionListener {

    default void onComplete(boolean hadError) {
        showProgress(hadError);
    }

    default void showProgress(boolean hadError) {
        setFlag(hadError);
    }

    default void setFlag(boolean hadError) {
    }
}
