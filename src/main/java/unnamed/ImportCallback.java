package unnamed;

import android.os.Bundle;

/**
 * Outcome of a backup import: a missing result or one flagged "error" reports the failure, any
 * other result reports success. Either report runs on the activity's UI thread.
 */
public final class ImportCallback extends DataSyncReceiver.ResultCallback {
    public final ImportTask task;

    public ImportCallback(ImportTask task) {
        this.task = task;
    }

    @Override // unnamed.DataSyncReceiver.ResultCallback
    public final void onResult(Bundle bundle) {
        boolean failed = bundle == null || bundle.getBoolean("error");
        this.task.activity.runOnUiThread(new ImportResultRunnable(this, failed ? 0 : 1));
    }
}
