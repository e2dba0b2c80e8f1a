package unnamed;

/**
 * Thrown by a blocking BLE request when the device disconnected before the request completed.
 */
public final class DeviceDisconnectedException extends Exception {
    public DeviceDisconnectedException() {
        super();
    }
}
