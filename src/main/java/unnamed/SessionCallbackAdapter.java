/*
 * When a result arrives, it ignores the bundle and passes UiTaskRunnable mode 2 to
 * runOnActivityUiIfAlive for the owner's context.
 */
package unnamed;

import android.os.Bundle;

public final class SessionCallbackAdapter extends DataSyncReceiver.ResultCallback {
    public final StatisticsLoadingClickListener owner;

    public SessionCallbackAdapter(StatisticsLoadingClickListener controller) {
        this.owner = controller;
    }

    @Override
    public final void onResult(Bundle bundle) {
        UiFormatter.runOnActivityUiIfAlive(owner.context, new UiTaskRunnable(this, 2));
    }
}
