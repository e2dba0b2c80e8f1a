package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * The request that connects the device (request type 2). The request handler
 * (no.nordicsemi.android.ble.g, method U) opens the GATT connection for it and holds it as its
 * pending connect request (w): it completes once the device's services are discovered, fails when
 * the link is lost, and its time-out drops the attempt.
 */
public class GattRequest extends BlockingBleRequest {
    public final BluetoothDevice device;
    /**
     * Whether the system waits for the device to come into range (connectGatt's autoConnect)
     * rather than trying once.
     */
    public boolean autoConnect;

    public GattRequest(BluetoothDevice device) {
        super(2);
        this.device = device;
    }
}
