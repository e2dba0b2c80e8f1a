package unnamed;

/**
 * A report that the GATT handler (no.nordicsemi.android.ble.g, j0) hands to the callbacks of the
 * connection's owner.
 */
public interface ProgressCallbackForSynchronousIO {
    void onCallback(DeviceCallbacks callbacks);
}
