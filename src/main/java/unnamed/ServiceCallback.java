/*
 * Each result schedules a DeferredActionTask, built with this callback and 15, on the owner's
 * activity through UiFormatter.runOnActivityUiIfAlive.
 */
package unnamed;

import android.os.Bundle;

public final class ServiceCallback extends DataSyncReceiver.ResultCallback {
    public final DialogClickListener10 owner;

    public ServiceCallback(DialogClickListener10 owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Bundle bundle) {
        DeferredActionTask actionTask = new DeferredActionTask(this, 15);
        UiFormatter.runOnActivityUiIfAlive(owner.activityHolder.activity, actionTask);
    }
}
