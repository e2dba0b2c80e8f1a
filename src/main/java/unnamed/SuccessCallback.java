package unnamed;

/**
 * Called when a BLE request (BleOperation) has completed successfully.
 */
public interface SuccessCallback {
    void onRequestCompleted();
}
