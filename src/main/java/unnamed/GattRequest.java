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
    /**
     * How many times the connection is tried before the request fails; a link lost before the
     * services are discovered starts the next try (no.nordicsemi.android.ble.d).
     */
    public int maxAttempts = 1;
    public int attempt;
    /**
     * The MTU asked for once the services are discovered; the request completes when the device
     * has answered. 23 (the default) or less asks for none.
     */
    public int mtuSize;

    public GattRequest(BluetoothDevice device) {
        super(2);
        this.device = device;
    }

    /**
     * Counts a failed try; returns whether another one is left.
     */
    public final boolean nextAttempt() {
        attempt++;
        return attempt < maxAttempts;
    }
}
