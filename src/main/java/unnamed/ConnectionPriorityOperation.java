package unnamed;

/**
 * A request for the connection priority of the link (BluetoothGatt.CONNECTION_PRIORITY_BALANCED,
 * _HIGH or _LOW_POWER), queued with the other requests of the device (BLEManager.setWearMode).
 */
public final class ConnectionPriorityOperation extends BleOperation {
    public static final int TYPE = 24;

    public final int priority;

    public ConnectionPriorityOperation(int priority) {
        super(TYPE);
        this.priority = priority;
    }
}
