/*
 * Turns the outcome of a BLE request into BLEManager bookkeeping for one operation id. accept
 * records a failure labelled "write" when type is 0 and "read" for any other type, and ignores the
 * int it receives. onRequestCompleted resets the failure count; both of its switch branches make
 * the same call, so type does not change its effect.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

public final class BleCallback implements IntCallback, SuccessCallback {

    public final BLEManager manager;
    public final long operationId;
    public final int type;

    public BleCallback(int type, long operationId, BLEManager manager) {
        this.type = type;
        this.operationId = operationId;
        this.manager = manager;
    }

    @Override
    public void accept(int value) {
        switch (type) {
            case 0:
                manager.recordFailure(operationId, "write");
                break;
            default:
                manager.recordFailure(operationId, "read");
                break;
        }
    }

    @Override
    public void onRequestCompleted() {
        switch (type) {
            case 1:
                manager.resetFailureCount(operationId);
                break;
            default:
                manager.resetFailureCount(operationId);
                break;
        }
    }
}
