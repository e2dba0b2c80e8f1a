/*
 * Ignores the result bundle and instead passes a DeferredActionTask with code 14 to
 * UiFormatter.runOnActivityUiIfAlive for the owner's activity.
 */
package unnamed;

import android.os.Bundle;

public final class BundleResultCallback extends DataSyncReceiver.ResultCallback {
    public final OwnerHolder owner;

    public BundleResultCallback(OwnerHolder ownerHolder) {
        this.owner = ownerHolder;
    }

    @Override // unnamed.DataSyncReceiver.ResultCallback
    public final void onResult(Bundle resultData) {
        UiFormatter.runOnActivityUiIfAlive(this.owner.host.activity, new DeferredActionTask(this, 14));
    }
}
