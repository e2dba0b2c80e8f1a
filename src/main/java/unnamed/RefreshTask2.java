/*
 * A Runnable whose kind, set at construction, picks its action. Kinds 0, 1 and 2 all start the
 * protocol handler's async task, but only when tracking is active. Any other kind calls update on
 * the owner's owner.
 */
package unnamed;

public final class RefreshTask2 implements Runnable {

    public final BleRunnable owner;
    public final int kind;

    public RefreshTask2(BleRunnable bleRunnable, int i) {
        this.kind = i;
        this.owner = bleRunnable;
    }

    @Override
    public final void run() {
        // Kinds 0 to 2 share the same body.
        switch (this.kind) {
            case 0:
                if (this.owner.owner.bleManager.alertState.trackingActive) {
                    this.owner.owner.bleManager.protocolHandler.startAsyncTask();
                    return;
                }
                // Breaking out here ends run without reaching the default case, so when tracking
                // is inactive these kinds do nothing at all.
                break;
            case 1:
                if (this.owner.owner.bleManager.alertState.trackingActive) {
                    this.owner.owner.bleManager.protocolHandler.startAsyncTask();
                    return;
                }
                break;
            case 2:
                if (this.owner.owner.bleManager.alertState.trackingActive) {
                    this.owner.owner.bleManager.protocolHandler.startAsyncTask();
                    return;
                }
                break;
            default:
                // Only kinds outside 0 to 2 get here.
                this.owner.owner.update();
        }
    }
}
