package unnamed;

import android.os.Bundle;

/**
 * Runs the given task once the data service answers a request. The result bundle is not used.
 */
public final class ResultCallbackAdapter extends DataSyncReceiver.ResultCallback {
    public final Runnable task;

    public ResultCallbackAdapter(Runnable task) {
        this.task = task;
    }

    @Override
    public final void onResult(Bundle bundle) {
        this.task.run();
    }
}
